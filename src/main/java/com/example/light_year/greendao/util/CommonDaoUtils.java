package com.example.light_year.greendao.util;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * 通用的增删改查工具，包装一个实体的 DAO
 */
public class CommonDaoUtils<T> {
    private final AbstractDao<T, Long> dao;

    public CommonDaoUtils(AbstractDao<T, Long> dao) {
        this.dao = dao;
    }

    /**
     * 按主键查询，不存在时返回 null
     */
    public T queryById(long id) {
        return dao.load(id);
    }

    /**
     * 原生 SQL 查询：sql 是 "SELECT * FROM 表" 之后的部分（where / order by），
     * 值通过 conditions 以 ? 参数传入，conditions 可为 null
     */
    public List<T> queryByNativeSql(String sql, String[] conditions) {
        return dao.queryRaw(sql, conditions);
    }

    public void update(T entity) {
        dao.update(entity);
    }

    public void delete(T entity) {
        dao.delete(entity);
    }

    public void deleteAll() {
        dao.deleteAll();
    }
}
