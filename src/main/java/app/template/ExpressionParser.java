/*
 * Turns an infix formula into a postfix string using two stacks, in the manner of the
 * shunting-yard method: the values stack holds finished postfix fragments and the operators stack
 * holds pending operators and group markers. convert strips spaces, lowercases the text and scans
 * it token by token, with a state code that records what came last. Operators go through
 * pushOperator, which calls applyTop to fold fragments together by precedence. The output is kept
 * in the result field. Any malformed input clears result and throws ExpressionException.
 */
package app.template;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ViewCollections$1;

import text.Strings2;

import java.util.EmptyStackException;
import java.util.Stack;

import unnamed.MessageUtils;
import unnamed.TextUtils2;

public final class ExpressionParser {
	/**
	 * Holds the last postfix output, and is reset to empty whenever convert rejects its input.
	 */
	public String result;

	public ExpressionParser()
	{
		result = "";
	}

	/**
	 * Ranks operator characters: + and - are 0, * / % are 1, ^ is 2, and anything else is -1. For
	 * example, with + on the stack and * arriving, 0 is less than 1, so the + stays.
	 */
	public static int precedence( char op )
	{
		switch ( op )
		{
			case '+':
			case '-':
				return 0;
			case '*':
			case '/':
			case '%':
				return 1;
			case '^':
				return 2;
		}

		return -1;
	}

	/**
	 * Unchecked because it extends ArithmeticException, so callers of convert are not forced to
	 * catch it.
	 */
	public final class ExpressionException extends ArithmeticException {
		public ExpressionException( String msg ) { super( msg ); }
	}

	/* pop the top operator and join it with its operands from the value stack in postfix order */
	public static void applyTop( Stack<String> values, Stack<String> operators )
	{
		try
		{
			String op = operators.pop();
			int seed = CommonUtils.seed();
			// A membership test on a decoded set decides the arity. Binary operators pop the right
			// operand first, then the left, so values 2 and 3 with operator op become "2 3 op".
			// Otherwise the operator is appended to one operand.
			if ( CommonUtils.decodeText(102, 4, seed * 5 % seed != 0 ? ConfigurationProcessor.decodeText(86, 42, "") : "").indexOf(op) != -1 )
			{
				String opt2 = values.pop();
				values.push(new String(values.pop() + " " + opt2 + " " + op));
				return;
			}
			else
			{
				values.push( new String( values.pop() + " " + op ) );
				return;
			}
		}
		catch( EmptyStackException e )
		{
			// The empty-stack error is passed up unchanged, and convert turns it into an
			// ExpressionException.
			throw e;
		}
	}

	/* apply stacked operators that bind at least as strongly as the new one,
	 * then push the new operator */
	public static void pushOperator( Stack<String> values, Stack<String> operators, String op )
	{
		int seed;
		// Stops at entries in the decoded set and at multi-character entries. Because the test is
		// >=, operators of equal rank are applied left to right, so 8-3-2 yields "8 3 - 2 -".
		while ( !operators.empty() && ViewCollections$1.b(2, 99, (seed = ViewCollections$1.a()) * 5 % seed != 0 ? o_2.B(114, 21, "") : "").indexOf(operators.peek()) == -1 && operators.peek().length() == 1 && precedence( operators.peek().charAt(0) ) >= precedence( op.charAt(0) ) )
		{
			applyTop( values, operators );
		}

		operators.push( op );
	}

	/* convert an infix formula into a space separated postfix expression */
	public final String convert( String formula )
	{
		Stack<String> values = new Stack<String>();
		Stack<String> operators = new Stack<String>();

		/*Delete useless spaces and convert all letters from formula to small letters*/

		String tmp=formula.toString().toLowerCase();
		formula="";
		int sl=tmp.length();
		for(int i=0;i<sl;i++)
			if(tmp.charAt(i)!=0x20)
				formula = TextUtils2.builderOf(formula).append(tmp.charAt(i)).toString();
		sl=formula.length();
		int seed;
		String functions[]=new String[]{
				StringTable.decodeText(3, (seed = StringTable.seed()) * 2 % seed == 0 ? "" : ConfigurationProcessor.decodeText(36, 29, "")),
				StringTable.decodeText(4, (seed = StringTable.seed()) * 5 % seed == 0 ? "" : MessageUtils.decode(98, "")),
				StringTable.decodeText(3, (seed = StringTable.seed()) * 5 % seed != 0 ? ConfigurationProcessor.decodeText(27, 100, "") : ""),
				StringTable.decodeText(2, (seed = StringTable.seed()) * 4 % seed != 0 ? ConfigurationProcessor.decodeText(97, 110, "") : ""),
				StringTable.decodeText(5, (seed = StringTable.seed()) * 2 % seed != 0 ? o_2.B(20, 43, "") : ""),
				StringTable.decodeText(2, (seed = StringTable.seed()) * 3 % seed != 0 ? r0_2.A(45, 36, "") : "")

		};
		// Later branches read state to reject misplaced operators and to insert an operator
		// between adjacent operands.
		int cur_lex=0,state=0;/*0-start sign,1-digit,2-operator,3-open br,4-close br*/
		int i=0;
		try{
			while(i < sl) {
				byte func_num = 0;
				// Tries lengths 1, 2 and so on, up to the table size, and keeps the first length
				// whose substring appears in functions[k-1], so shorter matches win.
				for (byte k = 1; func_num == 0 && k <= functions.length; k++) {
					if (i + k <= formula.length() && functions[k - 1].indexOf(formula.substring(i, i + k)) != -1)
						func_num = k;
				}
				if (func_num == 0) {
					result = "";
					throw new ExpressionException(StringTable.decodeText(5, (seed = StringTable.seed()) * 2 % seed != 0 ? ConfigurationProcessor.decodeText(58, 77, "") : ""));
				}
				if(func_num==1) {
					if(formula.substring(i,i+func_num).compareTo("")>=0 && formula.substring(i,i+func_num).compareTo("")<=0){
						if(state==1||state==4) pushOperator(values,operators,"");
						String tmp_str="";
						for(cur_lex=i;;cur_lex++){
							tmp_str = tmp_str + formula.charAt(cur_lex);
							// Digits, '.' and ',' extend the number, and the loop stops at the end
							// of the text or at any other character. For "12.5+x" the loop
							// collects "12.5" and ends with cur_lex on the '5'.
							if(cur_lex+1 >= formula.length() || !(formula.substring(cur_lex+1,cur_lex+1+func_num).compareTo("")>=0 && formula.substring(cur_lex+1,cur_lex+1+func_num).compareTo("")<=0)&&formula.charAt(cur_lex+1)!='.'&&formula.charAt(cur_lex+1)!=',')
								break;
						}
						try{
							// Only validates the collected text. The original text, not a parsed
							// number, is what gets pushed.
							Double.valueOf(tmp_str);
						}
						catch(NumberFormatException ex){
							result = "";
							throw new ExpressionException(StringTable.decodeText(5, (seed = StringTable.seed()) * 2 % seed != 0 ? Strings2.decodeText(35, 32, "") : ""));
						}
						values.push(new String( tmp_str ));
						// cur_lex points at the last character of the number, and the shared
						// increment at the bottom of the loop moves past it.
						i=cur_lex;
						state=1;
					}
					else if(formula.charAt(i)=='x'||formula.charAt(i)=='e'){
						if(state==1 || state==4) pushOperator(values,operators,"");
						values.push(formula.substring(i,i+func_num));
						state=1;
					}
					else if(formula.charAt(i)=='+' || formula.charAt(i)=='*' || formula.charAt(i)=='/' || formula.charAt(i)=='%'){
						// A binary operator cannot start the formula or follow another operator or
						// an opening bracket.
						if(state==0||state==2||state==3) throw new ExpressionException(StringTable.decodeText(3, (seed = StringTable.seed()) * 5 % seed != 0 ? Strings2.decodeText(15, 105, "") : ""));
						pushOperator(values,operators,formula.substring(i,i+func_num));
						state=2;
					}
					else if(formula.charAt(i)=='^'){
						if(state==0||state==2||state==3) throw new ExpressionException(StringTable.decodeText(3, (seed = StringTable.seed()) * 5 % seed != 0 ? r0_2.A(11, 60, "") : ""));
						// Pushed without draining the stack, so chained powers group right to
						// left.
						operators.push(new String(""));
						state=2;
					}
					else if(formula.charAt(i)=='-') {
						/* a leading or unary minus gets an extra operand pushed before it */
						if(state==0||state==2||state==3)
							values.push(new String(StringTable.decodeText(4, (seed = StringTable.seed()) * 2 % seed != 0 ? MessageUtils.decode(59, "") : "")));
						pushOperator(values,operators,"");
						state=2;
					}
					else if(formula.charAt(i)=='('){
						if(state == 1||state==4) pushOperator(values,operators,"");
						operators.push(new String(""));
						state=3;
					}
					else if(formula.charAt(i)==')'){
						// A closing bracket is valid only after an operand or another closing
						// bracket.
						if(state==1 || state==4){
							while(!operators.empty()&&StringTable.decodeText(3, (seed = StringTable.seed()) * 5 % seed != 0 ? CommonUtils.decodeText(126, 77, "") : "").indexOf(operators.peek())==-1)
								applyTop(values,operators);
							// The entry left on top is either discarded or written after the top
							// value, depending on the comparison.
							if(!operators.peek().equals(""))values.push(new String(values.pop() + " " + operators.pop()));
							else operators.pop();
							state=4;
						}
						else throw new ExpressionException(StringTable.decodeText(3, (seed = StringTable.seed()) * 4 % seed != 0 ? StringTable.decodeText(68, "") : ""));
					}
				}

				else if(func_num>=2){
					String tmp_str=formula.substring(i,i+func_num);
					if(tmp_str.equals(StringTable.decodeText(3, (seed = StringTable.seed()) * 5 % seed != 0 ? StringTable.decodeText(74, "") : ""))){
						if(state == 1||state==4) pushOperator(values,operators,"");
						values.push(tmp_str);
						state=1;
					}
					else if(tmp_str.equals(StringTable.decodeText(6, (seed = StringTable.seed()) * 2 % seed == 0 ? "" : Strings2.decodeText(81, 126, "")))){
						if(state==1||state==4) pushOperator(values,operators,"");
						values.push(StringTable.decodeText(4, (seed = StringTable.seed()) * 3 % seed != 0 ? CommonUtils.decodeText(24, 105, "") : ""));
						state=1;
					}
					else {
						if(state == 1||state==4) pushOperator(values,operators,"");
						// A function token is stored without its final character, and state
						// becomes 3, so the following input is treated as the start of a group.
						operators.push(tmp_str.substring(0,func_num-1));
						state=3;
					}
				}
				// Advances past the matched token. For numbers this is one step past cur_lex.
				i+=func_num;
			}
			while(!operators.empty()) {
				// Any group marker still open at the end means the brackets are unbalanced.
				if (StringTable.decodeText(4, (seed = StringTable.seed()) * 4 % seed == 0 ? "" : CommonUtils.decodeText(125, 33, "")).indexOf(operators.peek()) != -1)
					throw new ExpressionException(StringTable.decodeText(2, (seed = StringTable.seed()) * 5 % seed != 0 ? ConfigurationProcessor.decodeText(27, 39, "") : ""));
				applyTop( values, operators );
			}
		}
		catch( EmptyStackException e )
		{
			result = "";
			// An operator that finds too few operands ends up here as a format error.
			throw new ExpressionException(StringTable.decodeText(2, (seed = StringTable.seed()) * 2 % seed != 0 ? r0_2.A(85, 41, "") : ""));
		}
		result = values.pop();

		// More than one fragment left over means operands were not joined by operators.
		if( !values.empty() )
		{
			result = "";
			throw new ExpressionException(StringTable.decodeText(5, (seed = StringTable.seed()) * 5 % seed != 0 ? o_2.B(67, 32, "") : ""));
		}
		return result;
	}
}
