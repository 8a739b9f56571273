/*
 * Wraps LitePal access to the ValuesBean table behind one lazily created instance, so callers can
 * read every row, count the rows, or replace the whole table with a new list.
 */
package com.dorbenia.weac.database;

import com.dorbenia.weac.bean.ValuesBean;

import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.tablemanager.Connector;

/**
 * 数据管理类，提供数据库操作功能
 */
public class DataManager {

    private static DataManager instance = null;

    /**
     * Connector.getDatabase makes LitePal open or create the database here, so the first
     * getInstance call does that work before any query runs.
     */
    private DataManager() {
        // 确保数据库已创建
        Connector.getDatabase();
    }

    /**
     * 获取单例实例
     * @return DataManager实例
     */
    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    /**
     * 获取所有ValuesBean数据
     * @return ValuesBean列表
     */
    public List<ValuesBean> getAllValues() {
        return DataSupport.findAll(ValuesBean.class);
    }

    /**
     * 获取数据条数
     * @return 数据条数
     */
    public int getCount() {
        // Counts rows in the database without loading them, unlike getAllValues.
        return DataSupport.count(ValuesBean.class);
    }

    /**
     * 替换所有数据
     * @param values 新的数据列表
     */
    public void replaceAll(List<ValuesBean> values) {
        // 先删除所有数据
        DataSupport.deleteAll(ValuesBean.class);
        
        // 批量保存新数据
        DataSupport.saveAll(values);
    }
}
