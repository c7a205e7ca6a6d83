package cn.valtezo.hrt;

import java.io.Serializable;

/**
 * 多选框点击事件（修改值 触发 点击）的不同事件
 */
public abstract class CheckBoxGroupChangeSelectAdapter implements Serializable {

    /**
     * 选项选中状态修改事件
     * @param value 被修改状态的选项值
     * @param index 被修改状态的选项顺序
     * @param checked 选项修改后的选中状态
     */
    public abstract void onChangeSelect(Object value, int index, boolean checked);
}
