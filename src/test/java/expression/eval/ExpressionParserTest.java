package expression.eval;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ExpressionParserTest {

    /** The operators the parser compares tokens with are hidden (empty), so a whole condition can't be evaluated;
     *  the tokenizer it starts with reads strings, one- and two-character operators, numbers and booleans. */
    @Test
    public void theTokenizerSplitsAConditionIntoTypedTokens() {
        ExpressionParser parser = new ExpressionParser();
        parser.chars = "'a b'>= 12 &true".toCharArray();
        parser.length = parser.chars.length;
        List<String> tokens = new ArrayList<>();
        for (parser.readToken(); !parser.token.isEmpty(); parser.readToken()) {
            tokens.add(parser.tokenType + ":" + parser.token);
        }
        assertEquals(List.of("2:a b", "5:>=", "1:12", "5:&", "3:true"), tokens);
    }
}
