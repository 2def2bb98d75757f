package n2;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.ParserConfig;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Stands in for com.alibaba.fastjson.parser.DefaultJSONParser under its shortened name: f = lexer,
 * J = parseArray(type, collection, fieldName), x = handleResovleTask (no reference value).
 */
public class a_2 extends DefaultJSONParser {
    public final JSONLexer f;

    public a_2(Object input, JSONLexer lexer, ParserConfig config) {
        super(input, lexer, config);
        f = this.lexer;
    }

    public void J(Type type, Collection collection, Object fieldName) {
        parseArray(type, collection, fieldName);
    }

    public void x() {
        handleResovleTask(null);
    }
}
