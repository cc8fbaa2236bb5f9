/*
 * Callbacks for editing routes: add and update success, city data ready for an int type, and typed
 * lookup lists with filedName.
 */
package com.eldetix.greatblessdriver.view;

import com.eldetix.network.vo.DirctByTypeVo;
import com.valsavan.base.BaseView;

import java.util.List;

public interface PathView extends BaseView {
    //添加路线
    void addPath();

    //修改路线
    void updatePath();

    //获得城市列表
    void getCityDataSuccess(int type);

    //获得指定类型数据
    void dirctByTypes(List<DirctByTypeVo> dirctByTypeVoList, String filedName);
}
