/*
 * Supplies a TokenVO per oranId and caches it in Redis under "TokenVO_" plus oranId for exactly
 * its remaining lifetime. getToken reads the cache, and when the entry is missing or its
 * expiretime has passed it calls getTokenFromUrl, which looks up HosName and SystemNum in
 * LocalCache and posts them to the token URL. getExpireTime turns the expiretime text into
 * milliseconds left, which serves both as the staleness test and as the Redis TTL.
 */
package com.tormeria.nst.server.http;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.tormeria.framework.utils.HttpKit;
import com.tormeria.nst.common.vo.OranConfigVO;
import com.tormeria.nst.common.vo.ResultVO;
import com.tormeria.nst.common.vo.TokenVO;
import com.tormeria.nst.server.cache.LocalCache;
import com.tormeria.nst.server.cache.RedisCacheTemplate;
import com.tormeria.nst.server.config.ProjProperties;
import com.tormeria.nst.server.util.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 封装getToken方法
 * @Description 获取第三方token
 */
@Service
public class ApiTokenTemplate {

    private static final Logger log = LoggerFactory.getLogger(ApiTokenTemplate.class);

    @Autowired
    private RedisCacheTemplate redisCacheTemplate;

    @Autowired
    private LocalCache localCache;

    @Autowired
    private ProjProperties projProperties;


    /**
     * e.g. oranId "12" gives the key "TokenVO_12".
     */
    private static final String REDIS_PREFIX = "TokenVO_";

    /**
     * 获取医院token
     * @param oranId
     * @return TokenVO
     */
    public TokenVO getToken(String oranId){

        //缓存中查看该医院的token
        TokenVO tokenVO = redisCacheTemplate.getCacheObject(REDIS_PREFIX+oranId);
        log.info("缓存中获取医院token:{}",tokenVO);

        // A cached token is reused only while its expiretime lies in the future; zero or negative
        // time left triggers a new request.
        if(Objects.isNull(tokenVO) || getExpireTime(tokenVO.getExpiretime()) <= 0) {
            //重新到url获取token
            tokenVO = getTokenFromUrl(oranId);

            if (Objects.nonNull(tokenVO)) {
                // e.g. an expiretime 30 seconds ahead gives 30000, so the Redis entry disappears
                // together with the token's validity.
                long expireTime = getExpireTime(tokenVO.getExpiretime());
                log.info("=============>>>>>token有效时间:{}毫秒",expireTime);
                //添加缓存
                redisCacheTemplate.setCacheObject(REDIS_PREFIX+oranId, tokenVO, expireTime, TimeUnit.MILLISECONDS);
            }
        }
        // A failed fetch leaves tokenVO null and caches nothing, so the next call tries the URL
        // again.
        if(Objects.isNull(tokenVO)){
            log.info("========当前医院无系统配置========");
            return null;
        }
        return tokenVO;
    }

    /**
     * 从url获取token
     * @param oranId
     * @return
     */
    private TokenVO getTokenFromUrl(String oranId){
        // Without a LocalCache config for oranId no request is made and null is returned.
        OranConfigVO oranConfigVO = localCache.getOranConfig(oranId);
        if(Objects.isNull(oranConfigVO)){
            log.info("当前医院：{}无系统配置",oranId);
            return null;
        }
        Map<String, String> params = new HashMap<>(16);
        params.put("HosName", oranConfigVO.getHosName());
        params.put("SystemNum", oranConfigVO.getSystemNum());
        TokenVO tokenVO = null;
        try{
            String response = HttpKit.jsonPost(projProperties.getGetHospitalTokenUrl(), JSON.toJSONString(params));
            log.info("获取token请求参数:{}，返回结果{}", params, response);
            ResultVO resultVO = JSON.parseObject(response, ResultVO.class);
            // Only errCode 0 yields a token; any other code, or an exception from the request or
            // parsing, returns null after logging.
            if(resultVO.getErrCode().equals(0)){
                tokenVO = JSON.parseObject(JSON.toJSONString(resultVO.getResultvalue()), TokenVO.class);
            }
        }catch (Exception e){
            log.error("获取医院token失败{}",e);
        }

        return tokenVO;
    }

    /**
     * 获取剩余有效时间（毫秒）
     * @param expireTimeStr
     * @return
     */
    private long getExpireTime(String expireTimeStr){
        // Parses with DateUtils.DATE_TIME_PATTERN; an expiretime 10 minutes ahead returns about
        // 600000, a past one a negative number.
        Date expireDate = DateUtil.parse(expireTimeStr, DateUtils.DATE_TIME_PATTERN);
        return expireDate.getTime()-System.currentTimeMillis();
    }

}
