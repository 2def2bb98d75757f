package l2;

import com.alibaba.fastjson.TypeReference;

import java.lang.reflect.Type;

/**
 * Stands in for com.alibaba.fastjson.TypeReference under its shortened name: a is the type
 * argument of the anonymous subclass.
 */
public class g_2<T> extends TypeReference<T> {
    public final Type a;

    protected g_2() {
        a = getType();
    }
}
