package l2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;

import java.lang.reflect.Type;

/**
 * Stands in for com.alibaba.fastjson.JSON under its shortened name: a = DEFAULT_PARSER_FEATURE,
 * d = parseObject(text, type, config, features), e = toJSON, m = toJSONString.
 */
public abstract class a_2 extends JSON {
    public static int a = JSON.DEFAULT_PARSER_FEATURE;

    public static <T> T d(String text, Type type, ParserConfig config, int features) {
        return JSON.parseObject(text, type, config, features);
    }

    public static Object e(Object value) {
        return JSON.toJSON(value);
    }

    public static String m(Object value) {
        return JSON.toJSONString(value);
    }
}
