package com.lorranex;

/**
 * 自定义控件的属性集合（res/values/attrs_weight.xml），下标按属性名排序
 */
public final class Styles {

    private Styles() {
    }

    /**
     * The index lists below are positions in the arrays. They follow the attribute names in sorted
     * order.
     */
    public static final class Styleable {

        private Styleable() {
        }

        /**
         * 0 bottomMargin, 1 leftMargin, 2 position, 3 radius, 4 rightMargin, 5 topMargin
         */
        public static final int[] FanMenuLayout = R.styleable.FanMenuLayout;

        /**
         * 0 content, 1 name
         */
        public static final int[] KeyValueTextViewAttr = R.styleable.KeyValueTextViewAttr;
    }
}
