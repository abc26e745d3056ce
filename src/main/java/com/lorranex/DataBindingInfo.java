package com.lorranex;

/**
 * ViewBinding 是代替 findViewById
 * DataBinding 利用 ViewBinding实现了对UI控件的调用，支持数据绑定实现双向绑定及事件绑定，它消除了大量对于findViewById()的调用
 */
public class DataBindingInfo {
}
