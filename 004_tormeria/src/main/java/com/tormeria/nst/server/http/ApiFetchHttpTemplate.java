/*
 * Wraps outbound JSON POST calls made with HttpKit to URLs taken from ProjProperties: cabinet
 * online check, cabinet box stock, cabinet open password, user bind and unbind, monitor analysis
 * report and device list. Each call builds a parameter map, posts it, parses the reply with
 * fastjson and turns it into a BaseResponse or a list, logging request and reply. Bind, unbind and
 * device list first get a TokenVO from ApiTokenTemplate and send its HosName and TokenValue; the
 * analysis call needs only the config from LocalCache. getBoxNoFromRedis keeps the result of
 * cabinetStockList in a Redis list between calls.
 */
package com.tormeria.nst.server.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.framework.utils.HttpKit;
import com.tormeria.nst.common.vo.CabinetOnlineVo;
import com.tormeria.nst.common.vo.CabinetPwdResponseVo;
import com.tormeria.nst.common.vo.CabinetPwdVo;
import com.tormeria.nst.common.vo.CabinetStockResponseVo;
import com.tormeria.nst.common.vo.CabinetStockVo;
import com.tormeria.nst.common.vo.GetStaDeviceNmVO;
import com.tormeria.nst.common.vo.MonitorAnalysisVO;
import com.tormeria.nst.common.vo.OranConfigVO;
import com.tormeria.nst.common.vo.ResultVO;
import com.tormeria.nst.common.vo.TokenVO;
import com.tormeria.nst.server.cache.LocalCache;
import com.tormeria.nst.server.cache.RedisCacheTemplate;
import com.tormeria.nst.server.config.ProjProperties;
import com.tormeria.nst.server.pojo.constant.KeyConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ApiFetchHttpTemplate  {

    private static final Logger log = LoggerFactory.getLogger(ApiFetchHttpTemplate.class);

    @Autowired
    private ApiTokenTemplate apiTokenTemplate;

    @Autowired
    private ProjProperties projProperties;

    @Autowired
    private LocalCache localCache;

    @Resource
    private RedisCacheTemplate redisCacheTemplate;


    /**
     * Log template used when no token could be obtained for the given oranId.
     */
    private static final String NO_CONFIG_LOG = "当前医院：{}无配置";

    /**
     * Request keys shared by more than one method's parameter map.
     */
    private static final String HOS_NAME = "HosName";
    private static final String TOKEN_VALUE = "TokenValue";

    private static final String MAC_ID = "mac_id";

    /**
     * Returns the first box number, taking it from the Redis list under CABINET_BOX_KEY or, when
     * that list is empty or absent, refilling the list from cabinetStockList and taking the first
     * fetched name. Neither branch removes the entry, so repeated calls return the same box until
     * the stored list changes.
     */
    public BaseResponse<String> getBoxNoFromRedis(String equipNo){
        // Locks on this Spring singleton so two threads in this process cannot both find the list
        // empty and both refill it.
        synchronized (this){
            String boxNo = "";
            List<String> boxList = redisCacheTemplate.getCacheList(KeyConstant.CABINET_BOX_KEY);
            if(CollectionUtils.isEmpty(boxList)){
                log.info("redis中柜号列表为空");
                BaseResponse<List<String>> stockListResponse = cabinetStockList(equipNo);
                // cabinetStockList returns null on an exception and an error response on an empty
                // stock list; both cases end here and nothing is written to Redis.
                if(stockListResponse == null || !stockListResponse.isSuccess()){
                    log.info("查询可用柜号失败");
                    return BaseResponse.error("redis和第三方都无可用柜号");
                }
                List<String> stockBoxList = stockListResponse.getData();
                log.info("往redis中存入柜号列表，参数:key={},list={}",
                        KeyConstant.CABINET_BOX_KEY, JSONObject.toJSONString(stockBoxList));
                // Stores the whole fetched list, e.g. ["01","02","03"], so later calls are served
                // from Redis, while "01" is returned now.
                redisCacheTemplate.setCacheList(KeyConstant.CABINET_BOX_KEY, stockBoxList);
                log.info("柜号列表存入成功");
                boxNo = stockBoxList.get(0);
            }else{
                boxNo = boxList.get(0);
            }

            return BaseResponse.success(boxNo);
        }
    }


    /**
     * Posts {"mac_id": equipNo} and succeeds only when the reply's data is true, returning "true"
     * as text. False, a null data field (its unboxing throws), an unparseable reply or a failed
     * request all end in the same "device not online" error.
     */
    public BaseResponse<String> cabinetOnline(String equipNo){
        String cabinetOnlineUrl = projProperties.getCabinetOnlineUrl();
        Map<String, Object> params = new HashMap<>(4);
        params.put(MAC_ID,equipNo);

        try{
            String response = HttpKit.jsonPost(cabinetOnlineUrl, JSONObject.toJSONString(params));
            log.info("查询设备是否在线参数：{}，返回结果:{}",equipNo,response);
            CabinetOnlineVo cabinetOnlineVo = JSON.parseObject(response, CabinetOnlineVo.class);
            log.info("解析返回值为{}",JSONObject.toJSONString(cabinetOnlineVo));
            Boolean data = cabinetOnlineVo.getData();
            if(data){
                return BaseResponse.success(data.toString());
            }
        }catch (Exception e){
            log.error("查询柜子设备是否在线返回错误，解析异常",e);
        }
        return BaseResponse.error("设备不在线");
    }


    /**
     * Posts the same mac_id body to the stock URL and maps each returned CabinetStockVo to its
     * name, keeping the reply's order. An empty or missing data list gives an error response, but
     * an exception gives null, so callers have to check for both.
     */
    public BaseResponse<List<String>> cabinetStockList(String equipNo){

        String cabinetStockUrl = projProperties.getCabinetStockUrl();
        Map<String, Object> params = new HashMap<>(4);
        params.put(MAC_ID,equipNo);

        try{
            String response = HttpKit.jsonPost(cabinetStockUrl, JSONObject.toJSONString(params));
            log.info("查询柜号http请求:{},参数:{},返回结果{}",cabinetStockUrl,equipNo,response);
            CabinetStockResponseVo cabinetStockResponseVo = JSONObject.parseObject(response,
                    CabinetStockResponseVo.class);
            log.info("解析返回值为{}",JSONObject.toJSONString(cabinetStockResponseVo));
            List<CabinetStockVo> cabinetStockVoList = cabinetStockResponseVo.getData();
            if(CollectionUtils.isEmpty(cabinetStockVoList)){
                return BaseResponse.error("没有可用柜号");
            }
            // e.g. data [{"name":"01"},{"name":"02"}] becomes ["01","02"].
            List<String> boxNames = cabinetStockVoList.stream().map(cabinetStockVo ->
                cabinetStockVo.getName()).collect(Collectors.toList());
            log.info("柜号列表为{}", JSONObject.toJSONString(boxNames));
            return BaseResponse.success(boxNames);
        }catch (Exception e){
            log.error("查询柜号请求异常",e);
            return null;
        }
    }

    /**
     * 请求开柜密码，生成md5值需要用特定顺序，故参数不用Map
     * @param phone
     * @param equipNo
     * @param boxNo
     * @return
     */
    public BaseResponse<CabinetPwdVo> cabinetOpen(String phone, String equipNo, String boxNo){
        //算出key
        String key = DigestUtils.md5Hex(StringUtils.join(new String[]{phone, equipNo, boxNo}));
        //拼装数据
        Map<String, Object> params = new HashMap<>(16);
        // The key sent alongside is the MD5 hex of phone, equipNo and boxNo joined with no
        // separator: "138", "A1", "3" hash the text "138A13"; a null argument joins as an empty
        // string.
        params.put("phone", phone);
        params.put(MAC_ID, equipNo);
        params.put("boxNo", boxNo);
        params.put("key", key);
        //发起请求
        String cabinetOpenUrl = projProperties.getCabinetOpenUrl();
        // Any exception, including one from a null reply, gives the error "FAIL"; a reply that
        // parses gives success even when its data is null, since the data is not checked.
        try{
            log.info("请求开柜密码http:{},请求参数{}", cabinetOpenUrl, JSONObject.toJSONString(params));
            String response = HttpKit.jsonPost(cabinetOpenUrl,JSONObject.toJSONString(params));
            log.info("请求开柜密码，返回结果{}",response);
            CabinetPwdResponseVo cabinetPwdResponseVo = JSONObject.parseObject(response, CabinetPwdResponseVo.class);
            CabinetPwdVo cabinetPwdVo = cabinetPwdResponseVo.getData();
            return BaseResponse.success(cabinetPwdVo);
        }catch(Exception e){
            log.error("下发开柜密码请求异常",e);
            return BaseResponse.error("FAIL");
        }
    }


    /**
     * 绑定用户设备
     * @param oranId
     * @param userTel
     * @param devNum
     * @param userName
     * @param userBirthday
     * @param userLMP
     * @return
     */
    public BaseResponse<String> hosBindUser(String oranId, String userTel, String devNum,
                                                       String userName, String userBirthday, String userLMP){
        // Returns null, not an error response, when no token is available for oranId, so callers
        // must test for null before isSuccess.
        TokenVO tokenVO = apiTokenTemplate.getToken(oranId);
        if(Objects.isNull(tokenVO)){
            log.info(NO_CONFIG_LOG,oranId);
            return null;
        }
        Map<String, Object> params = new HashMap<>(16);
        params.put(HOS_NAME, tokenVO.getHosname());
        params.put(TOKEN_VALUE, tokenVO.getTokenvalue());
        params.put("UserTel", userTel);
        params.put("DevNum", devNum);
        params.put("UserName", userName);
        params.put("UserBirthday", userBirthday);
        params.put("UserLMP", userLMP);
        try{
            String response = HttpKit.jsonPost(projProperties.getHosBindUser(), JSON.toJSONString(params));
            log.info("绑定用户/设备请求参数:{}，返回结果{}", params, response);
            ResultVO resultVO = JSON.parseObject(response, ResultVO.class);
            // errCode 0 means success and errMsg, not resultvalue, becomes the returned data; any
            // other code returns errMsg as the error. A null errCode throws on equals and is
            // reported as the generic bind failure.
            if(resultVO.getErrCode().equals(0)){
                return BaseResponse.success(resultVO.getErrMsg());
            }
            return BaseResponse.error(resultVO.getErrMsg());
        }catch (Exception e){
            log.error("用户绑定设备失败",e);
            return BaseResponse.error("用户绑定设备失败");
        }
    }

    /**
     * 解绑定
     * @param oranId
     * @param userTel
     * @param devNum
     * @return
     */
    public BaseResponse<String> hosUnBindUser(String oranId, String userTel, String devNum){
        // Same token check and errCode handling as hosBindUser, sending only UserTel and DevNum
        // with HosName and TokenValue.
        TokenVO tokenVO = apiTokenTemplate.getToken(oranId);
        if(Objects.isNull(tokenVO)){
            log.info(NO_CONFIG_LOG,oranId);
            return null;
        }
        Map<String, Object> params = new HashMap<>(16);
        params.put(HOS_NAME, tokenVO.getHosname());
        params.put(TOKEN_VALUE, tokenVO.getTokenvalue());
        params.put("UserTel", userTel);
        params.put("DevNum", devNum);
        try{
            String response = HttpKit.jsonPost(projProperties.getHosUnBindUser(), JSON.toJSONString(params));
            log.info("解绑用户/设备请求参数:{}，返回结果{}", params, response);
            ResultVO resultVO = JSON.parseObject(response, ResultVO.class);
            if(resultVO.getErrCode().equals(0)){
                return BaseResponse.success(resultVO.getErrMsg());
            }
            return BaseResponse.error(resultVO.getErrMsg());
        }catch (Exception e){
            log.error("用户解绑设备失败",e);
            return BaseResponse.error("用户解绑设备失败");
        }
    }

    /**
     * 获取监控分析报告
     * @param analysis
     */
    public BaseResponse<String> hosGetMonitorAnalysis(MonitorAnalysisVO analysis){
        //缓存中查找医院配置信息
        OranConfigVO oranConfigVO = localCache.getOranConfig(analysis.getOrganId());
        //医院无配置，直接返回
        if(Objects.isNull(oranConfigVO)){
            log.info("当前医院：{}无系统配置",analysis.getOrganId());
            return null;
        }
        // Unlike the token-based calls, no token is fetched: only HosName from the LocalCache
        // config goes out with the monitoring fields of the analysis.
        Map<String, Object> params = new HashMap<>(16);
        params.put(HOS_NAME, oranConfigVO.getHosName());
        params.put("MonitorTk", analysis.getMonitorTk());
        params.put("Fhr", analysis.getFhr());
        params.put("Fm", analysis.getFm());
        params.put("Toco", analysis.getToco());
        params.put("Yz", analysis.getYz());
        try{
            String response = HttpKit.jsonPost(projProperties.getHosGetMonitorAnalysis(),
                    JSON.toJSONString(params));
            log.info("获取监控分析报告请求参数:{}，返回结果{}", params, response);
            ResultVO resultVO = JSON.parseObject(response, ResultVO.class);
            if(resultVO.getErrCode().equals(0)){
                //解析获取到的报告json
                String result = JSON.parseObject(JSON.toJSONString(resultVO.getResultvalue()), String.class);
                // The resultvalue was written back to JSON and read as a String; a plain string
                // value such as "ok" comes back as ok, without quotes.
                return BaseResponse.success(result);
            }
            return BaseResponse.error(resultVO.getErrMsg());
        }catch (Exception e){
            log.error("获取监控分析报告失败",e);
            return BaseResponse.error("获取监控分析报告失败");
        }
    }

    /**
     * 获取医院设备列表
     */
    public List<GetStaDeviceNmVO> getStaDeviceNm(Integer devType, String oranId){
        // Returns null when no token exists for oranId, but an empty list for a non-zero errCode
        // or any exception, so null and empty mark different failures.
        TokenVO tokenVO = apiTokenTemplate.getToken(oranId);
        if(Objects.isNull(tokenVO)){
            log.info(NO_CONFIG_LOG,oranId);
            return null;
        }
        Map<String, Object> params = new HashMap<>(16);
        params.put(HOS_NAME, tokenVO.getHosname());
        params.put(TOKEN_VALUE, tokenVO.getTokenvalue());
        params.put("DevType", devType);
        try{
            String response = HttpKit.jsonPost(projProperties.getHosGetStaDeviceNm(),
                    JSON.toJSONString(params));
            log.info("获取医院设备列表请求参数:{}，返回结果{}", params, response);
            ResultVO resultVO = JSON.parseObject(response, ResultVO.class);
            // On errCode 0 the resultvalue, e.g. a JSON array of device objects, is serialised
            // again and parsed into GetStaDeviceNmVO items.
            if(resultVO.getErrCode().equals(0)){
                //解析获取到的设备列表json
                return JSON.parseArray(JSON.toJSONString(resultVO.getResultvalue()), GetStaDeviceNmVO.class);
            }
            return new ArrayList<>();
        }catch (Exception e){
            log.error("获取医院设备列表失败",e);
            return new ArrayList<>();
        }
    }


}
