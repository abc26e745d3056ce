package android.support.v4.app.function;

/**
 * 把一个数据变换成另外一个数据。
 *
 * @param <I> 输入类型
 * @param <O> 输出类型
 */
public interface Converter<I, O> {
    /**
     * Maps one input to one output. Each implementation decides how null is handled.
     */
    O apply(I input);
}
