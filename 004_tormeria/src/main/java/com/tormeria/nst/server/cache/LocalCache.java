/*
 * Keeps organization configs in memory by oranId, loaded from all rows of
 * organRelationMapper.selectAll(); a lookup that misses reloads the whole table and tries once
 * more, still returning null if the id has no row.
 */
package com.tormeria.nst.server.cache;

import com.tormeria.nst.common.vo.OranConfigVO;
import com.tormeria.nst.server.mapper.TOrganRelationMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import javax.annotation.Resource;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 医院胎监平台配置的本地缓存，数据来自医院关联表；未命中时重新加载
 */
@Component
public class LocalCache {

    private static final Logger log = LoggerFactory.getLogger(LocalCache.class);

    /**
     * volatile makes the map swapped in by reload visible to readers without a lock; it starts
     * empty, so the first lookup of any id reloads.
     */
    private volatile Map<String, OranConfigVO> oranConfigMap = new ConcurrentHashMap<>();

    @Resource
    private TOrganRelationMapper organRelationMapper;

    /**
     * 获取医院配置，无配置时为 null
     */
    public OranConfigVO getOranConfig(String oranId) {
        // Checked first because ConcurrentHashMap.get throws on a null key.
        if (oranId == null) {
            return null;
        }
        OranConfigVO oranConfigVO = oranConfigMap.get(oranId);
        if (oranConfigVO == null) {
            reload();
            oranConfigVO = oranConfigMap.get(oranId);
        }
        return oranConfigVO;
    }

    /**
     * 从医院关联表加载全部有效配置
     */
    private synchronized void reload() {
        // Filled as a new map and swapped in whole, so no reader sees a half-loaded one; for a
        // duplicate oranId the last row wins, and a null oranId would make put throw.
        Map<String, OranConfigVO> loaded = new ConcurrentHashMap<>();
        organRelationMapper.selectAll().forEach(config -> loaded.put(config.getOranId(), config));
        oranConfigMap = loaded;
        log.info("加载医院配置{}条", oranConfigMap.size());
    }
}
