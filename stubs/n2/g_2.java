package n2;

import com.alibaba.fastjson.parser.ParserConfig;

/**
 * Stands in for com.alibaba.fastjson.parser.ParserConfig under its shortened name: d is the
 * global config.
 */
public final class g_2 {
    public static final ParserConfig d = ParserConfig.getGlobalInstance();
}
