/*
 * Evaluates a text condition to a boolean with a recursive-descent parser over a char array.
 * readToken scans the next token into token and tokenType and advances position. Each parse level
 * asks the next, tighter level for its operands and joins them with Expression.apply, passing the
 * operator text. A caller must set chars and length and call readToken once before parseOr, as
 * evaluateCondition does. Since position is never reset, each parser instance handles one
 * expression.
 */
package expression.eval;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import androidx.datastore.preferences.protobuf.n;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import app.errors.ConfigException;

import app.expr.BooleanValue;
import app.expr.DoubleValue;
import app.expr.Expression;
import app.expr.StringValue;

import app.template.StringTable;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import util.StringBuilders;

import java.util.Arrays;

import logging.LogLevel;

import lombok.SneakyThrows;

import rulefilter.LogDispatcher;

import strings.Strings2;

import unnamed.MessageUtils;
import unnamed.StringCodec;

/**
 * ExpressionParser class parses a simple boolean expression.
 */
public final class ExpressionParser {
    /**
     * Static, so every parser shares them. parseLiteral removes both from a numeric token before
     * Double.parseDouble runs.
     */
    public static String thousandsSeparator = "", ignoredChars = "";
    /**
     * The input text. isAtEnd compares position against length, not chars.length, so length must
     * match the array.
     */
    public char[] chars;
    /**
     * The tokenType codes readToken sets are 0 (nothing read), 1 (number), 2 (quoted text), 3
     * (word starting with T, t, F or f) and 5 (operator characters). toString also has a label for
     * 4, which readToken never sets.
     */
    public int length, position = 0, tokenType;
    /**
     * readToken resets this to "" before scanning, so at the end of input it holds "" and
     * tokenType is 0.
     */
    public String token;


    /**
     * Evaluates given {@code expression} into a boolean value.
     *
     * @param expression The expression to be evaluated.
     * @return True if the {@code expression} evaluates to {@code Double != 0}, {@code String.length() > 0}, or {@code true}.
     */
    public static boolean evaluateCondition(final String expression) {
        // Stays null if parsing throws, and then the method returns false.
        Expression e = null;
        boolean result = false;

        // Attempt to parse given expression.
        try {
            // A fresh parser for each call, with position starting at 0.
            ExpressionParser parser = new ExpressionParser();
            char[] data = expression.toCharArray();
            parser.chars = data;
            parser.length = data.length;
            // Loads the first lookahead token, which every parse method expects to find in token.
            parser.readToken();
            if (parser.token != null) {
                e = parser.parseOr();
            }
        } catch (Exception ex) {
            // A parse failure is logged and e stays null. The second report covers a failure of
            // the first report itself.
            try {
                LogDispatcher.INSTANCE.reportError(ex, LogLevel.EXPRESSION_PARSER_ERROR);
            } catch (Exception reportEx) {
                LogDispatcher.INSTANCE.reportError(reportEx, LogLevel.EXPRESSION_PARSER_ERROR);
                return false;
            }
        }

        // Do the calculation.
        try {
            if (e == null) return false;

            // The getType codes are 1 (Double, true when non-zero), 2 (boolean) and 3 (String,
            // true when non-null and non-empty). Any other code leaves result false. For example,
            // 0.0 gives false and "abc" gives true.
            switch (e.getType()) {
                case 1: result = (Double) e.getValue() != 0; break;
                case 2: result = (boolean) e.getValue(); break;
                case 3: result = !(e.getValue() == null || ((String) e.getValue()).length() <= 0); break;
            }
        } catch (Exception ex) {
            // If the cast or getValue throws before result is assigned, result stays false.
            LogDispatcher.INSTANCE.reportError(ex, LogLevel.EXPRESSION_PARSER_ERROR);
        }

        return result;
    }

    /**
     * Entry point of the recursive descent parser.
     */
    public final Expression parseOr() {
        // Loosest precedence level. The while loop folds left, so a op b op c becomes (a op b) op
        // c.
        Expression e = parseAnd();
        int seed;
        int seed1;

        // Two operator texts are accepted at this level. Each is compared with the current token
        // by string equality.
        while (token.equals(ConfigurationProcessor.decode(11, 3,
                (seed = ConfigurationProcessor.seed()) * 5 % seed != 0 ? StringTable.decode(96, "") : ""))
                || token.equals(ConfigurationProcessor.decode(107, 5,
                (seed1 = ConfigurationProcessor.seed()) * 3 % seed1 != 0 ? StringCodec.decode(36, "") : ""))) {
            String operatorSymbol = token;
            // Consumes the operator so that parseAnd starts on the right operand.
            readToken();
            e = e.apply(parseAnd(), operatorSymbol);
        }

        return e;
    }

    /**
     * One level tighter than parseOr. It accepts three operator texts and folds left the same way.
     */
    public final Expression parseAnd() {
        Expression e = parseEquality();
        int seed;
        int seed1;
        int seed2;

        while (token.equals(MessageUtils.decode(2,
                (seed = MessageUtils.seed()) * 2 % seed == 0 ? "" : r0_2.A(16, 35, "")))
                || token.equals(MessageUtils.decode(2,
                (seed1 = MessageUtils.seed()) * 2 % seed1 == 0 ? "" : ViewCollections$1.b(54, 93, "")))
                || token.equals(MessageUtils.decode(3,
                (seed2 = MessageUtils.seed()) * 3 % seed2 != 0 ? ViewCollections$1.b(79, 86, "") : ""))) {
            String operatorSymbol = token;
            readToken();
            e = e.apply(parseEquality(), operatorSymbol);
        }

        return e;
    }

    /**
     * Uses if rather than while, so only one operator at this level is applied. A second one in a
     * row is left for the caller's loop to see.
     */
    public final Expression parseEquality() {
        Expression e = parseComparison();
        int seed;
        int seed1;

        if (token.equals("")
                || token.equals(r0_2.A(120, 3,
                (seed = r0_2.z()) * 2 % seed != 0 ? ConfigurationProcessor.decode(69, 10, "") : ""))
                || token.equals("")
                || token.equals(r0_2.A(46, 3,
                (seed1 = r0_2.z()) * 5 % seed1 != 0 ? ViewCollections$1.b(61, 4, "") : ""))) {
            String operatorSymbol = token;
            readToken();
            e = e.apply(parseComparison(), operatorSymbol);
        }

        return e;
    }

    /**
     * Left-folding loop whose operands come from parseAdditive.
     */
    public final Expression parseComparison() {
        Expression e = parseAdditive();

        while (token.equals("") || token.equals("")) {
            String operatorSymbol = token;
            readToken();
            e = e.apply(parseAdditive(), operatorSymbol);
        }

        return e;
    }

    /**
     * Three operator texts, folded left, with operands from parseMultiplicative.
     */
    public final Expression parseAdditive() {
        Expression e = parseMultiplicative();

        while (token.equals("") || token.equals("") || token.equals("")) {
            String operatorSymbol = token;
            readToken();
            e = e.apply(parseMultiplicative(), operatorSymbol);
        }

        return e;
    }

    /**
     * Recurses for the right operand instead of looping, so a chain groups to the right: a op b op
     * c becomes a op (b op c).
     */
    public final Expression parseMultiplicative() {
        Expression e = parseUnary();

        if (token.equals("")) {
            String operatorSymbol = token;
            readToken();
            e = e.apply(parseMultiplicative(), operatorSymbol);
        }

        return e;
    }

    /**
     * A prefix operator is taken only when tokenType is 5, and only one. It is applied after the
     * atom, with a null right operand.
     */
    public final Expression parseUnary() {
        String operator = "";

        // Check for unary operators.
        if (tokenType == 5 &&
                (token.equals("") || token.equals("") || token.equals(""))) {
            operator = token;
            readToken();
        }

        // Check for potential/possible group of elements.
        Expression e = parseAtom();

        // Check condition for unary operation.
        if (operator.equals(""))
            e = e.apply(null, operator);
        else if (operator.equals(""))
            e = e.apply(null, operator);

        return e;
    }

    /**
     * Parses a nested group or a literal.
     */
    @SneakyThrows
    public final Expression parseAtom() {
        Expression result;

        // A grouping token starts a nested parseOr. The token that follows must close the group,
        // or a ConfigException carrying the token and its type is thrown.
        if (token.equals("")) {
            readToken();
            result = parseOr();
            if (!token.equals("")) {
                int seed;
                int seed1;
                throw new ConfigException(MessageUtils.decode(4,
                        (seed = MessageUtils.seed()) * 5 % seed == 0 ? "" : StringTable.decode(61, ""))
                        + token
                        + MessageUtils.decode(3,
                        (seed1 = MessageUtils.seed()) * 4 % seed1 != 0 ? o_2.B(99, 82, "") : "")
                        + tokenType);
            }
            // Consumes the closing token so the caller sees what follows the group.
            readToken();
        } else {
            result = parseLiteral();
        }

        return result;
    }

    @SneakyThrows
    public final n parseLiteral() {
        n e;
        String data = token;

        // Depending on the token type, parse the expression.
        switch (tokenType) {
            case 1:
                // For example, if thousandsSeparator were ",", the token "1,250" would be
                // collected whole (the comma is not a delimiter), become "1250" and parse as
                // 1250.0.
                e = new DoubleValue(Double.parseDouble(data != null && !data.equals("")
                        ? data.replace(thousandsSeparator, "").replace(ignoredChars, "")
                        : data));
                break;
            case 2:
                e = new StringValue(token);
                break;
            case 3:
                // Boolean.parseBoolean is true only for "true" in any case. A type-3 token such as
                // "tx" therefore becomes false.
                e = new BooleanValue(Boolean.parseBoolean(token));
                break;
            // Operator tokens and end of input (type 0) land here and throw.
            default: {
                int seed;
                int seed1;
                throw new ConfigException(CommonUtils.decode(3, 5,
                        (seed = CommonUtils.seed()) * 5 % seed == 0 ? "" : CommonUtils.decode(103, 11, ""))
                        + token
                        + CommonUtils.decode(5, 76,
                        (seed1 = CommonUtils.seed()) * 4 % seed1 != 0 ? MessageUtils.decode(72, "") : "")
                        + tokenType);
            }
        }

        // Read the next token and return parsed elements.
        readToken();
        return e;
    }

    /**
     * Checks if the current {@link #position} is at the end of the current sequence.
     *
     * @return {@code true} if at the end of the {@link #length} of data, {@code false} otherwise.
     */
    public final boolean isAtEnd() {
        // Also used as the guard before every chars[position] read in readToken.
        return position >= length;
    }

    /**
     * Reads one token starting at position and leaves position just past it. Only space characters
     * are skipped before it.
     */
    public final void readToken() {
        // Reset values.
        token = "";
        tokenType = 0;

        // Skip whitespace.
        while (!isAtEnd() && chars[position] == ' ')
            position++;

        // Input that ends after spaces leaves token "" and tokenType 0, which the parse methods
        // then compare against their operator texts.
        if (isAtEnd()) return;

        // Detect the token type.
        if (isAtEnd() || (chars[position] != '&' && chars[position] != '!' && chars[position] != '*'
                && chars[position] != '(' && chars[position] != ')' && chars[position] != '-'
                && chars[position] != '+' && chars[position] != '<' && chars[position] != '>'
                && chars[position] != '=' && chars[position] != '/' && chars[position] != '^'
                && chars[position] != '|' && chars[position] != '%')) {
            // Quoted text becomes the characters between the quotes, with the quotes left out, as
            // type 2. For example, 'ab' gives ab. A start character that matches none of the three
            // branches leaves token "" and tokenType 0 without advancing position.
            if (!isAtEnd() && chars[position] == '\'') {
                int i;
                for (i = ++position; chars[i] != '\''; i++)
                    token += chars[position++];
                tokenType = 2;
                // i and position advance together, so after the loop i sits on the closing quote
                // and ++i moves past it.
                position = ++i;
            } else if (!isAtEnd()
                    && (chars[position] == 'F' || chars[position] == 'f' || chars[position] == 'T'
                    || chars[position] == 't')) {

                // Gather all token data.
                while (!atDelimiter()) {
                    token += chars[position++];
                }

                // Any run starting with T, t, F or f up to a delimiter, for example "tomato", is
                // typed 3.
                tokenType = 3;
            } else if (!isAtEnd() && Character.isDigit(chars[position])) {

                // Gather all token data.
                while (!atDelimiter())
                    token += chars[position++];
                // Letters and '.' are not delimiters, so "3.5" is read as one token.
                tokenType = 1;
            }
        } else {
            // Takes one character, and a second only when the first is one of = > < ! & | and the
            // next is = & or |. Tokens are capped at two characters, so ">=" and "&&" are single
            // tokens while "+=" splits into "+" then "=".
            tokenType = 5;

            // The do-while guarantees at least one character is consumed, so position always
            // moves.
            do {
                //noinspection ConstantConditions
                token += String.valueOf(chars[position++]);
            } while (!isAtEnd() && token.length() < 2 &&
                    ((position != 0
                            && (chars[position - 1] == '=' || chars[position - 1] == '>' || chars[position - 1] == '<' || chars[position - 1] == '!' || chars[position - 1] == '&' || chars[position - 1] == '|')
                            && (chars[position] == '=' || chars[position] == '&' || chars[position] == '|'))));
        }
    }

    /** Checks whether the data has ended or the current {@code position} holds a delimiter character. */
    public final boolean atDelimiter() {
        // Check for end of data.
        if (isAtEnd()) return true;

        // Check for necessary values.
        switch (chars[position]) {
            // Delimiters are the end of input, NUL, whitespace and every operator character, so
            // "12+3" splits into 12, + and 3. A quote is not a delimiter.
            case 0:
            case '\r':
            case ' ':
            case '(':
            case ')':
            case '*':
            case '/':
            case '+':
            case '<':
            case '>':
            case '=':
            case '!':
            case '-':
            case '^':
            case '|':
            case '&':
            case '%':
            case '\t':
            case '\n':
                return true;
            default:
                return false;
        }
    }

    /**
     * Debug summary of the parser state: length, chars, token, type label, position and current
     * character.
     */
    @Override
    public final String toString() {
        String currChar;
        // At the end of input a fixed label replaces the current character, so chars is never
        // indexed past length.
        if (isAtEnd()) {
            int seed = r0_2.z();
            currChar = r0_2.A(79, 2, seed * 4 % seed != 0 ? Strings2.decode(104, 64, "") : "");
        } else {
            currChar = "" + chars[position];
        }
        String tokenTypeStr;

        switch (tokenType) {
            case 1: {
                int seed = r0_2.z();
                tokenTypeStr = r0_2.A(75, 1, seed * 3 % seed == 0 ? "" : Strings2.decode(124, 76, ""));
                break;
            }

            case 2: {
                int seed = r0_2.z();
                tokenTypeStr = r0_2.A(65, 5, seed * 4 % seed != 0 ? ViewCollections$1.b(74, 73, "") : "");
                break;
            }

            case 3: {
                int seed = r0_2.z();
                tokenTypeStr = r0_2.A(100, 3, seed * 4 % seed != 0 ? ConfigurationProcessor.decode(115, 123, "") : "");
                break;
            }

            case 4: {
                int seed = r0_2.z();
                tokenTypeStr = r0_2.A(66, 4, seed * 4 % seed == 0 ? "" : StringTable.decode(101, ""));
                break;
            }

            case 5: {
                int seed = r0_2.z();
                tokenTypeStr = r0_2.A(1, 5, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(33, 46, ""));
                break;
            }

            // An unlisted type gets a label built with the raw tokenType number.
            default: {
                StringBuilder typeBuilder = new StringBuilder();
                int seed = r0_2.z();
                tokenTypeStr = StringBuilders.finish(typeBuilder.append(r0_2.A(17, 5,
                        seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decode(42, 55, ""))), tokenType, "");
            }
        }

        StringBuilder builder = new StringBuilder();
        int seed = r0_2.z();
        builder.append(r0_2.A(50, 2, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(88, "")))
                .append(length);
        int seed1 = r0_2.z();
        builder.append(r0_2.A(24, 5, seed1 * 3 % seed1 == 0 ? "" : Strings2.decode(84, 112, "")))
                .append(Arrays.toString(chars));
        int seed2 = r0_2.z();
        builder.append(r0_2.A(88, 4, seed2 * 3 % seed2 == 0 ? "" : ViewCollections$1.b(58, 109, "")))
                .append(token);
        int seed3 = r0_2.z();
        builder.append(r0_2.A(113, 2, seed3 * 5 % seed3 != 0 ? r0_2.A(119, 59, "") : ""))
                .append(tokenTypeStr);
        int seed4 = r0_2.z();
        builder.append(r0_2.A(75, 4, seed4 * 5 % seed4 == 0 ? "" : ViewCollections$1.b(87, 28, "")))
                .append(position);
        int seed5 = r0_2.z();
        return builder.append(r0_2.A(119, 3, seed5 * 3 % seed5 != 0 ? MessageUtils.decode(44, "") : ""))
                .append(currChar)
                .append("").toString();
    }

}
