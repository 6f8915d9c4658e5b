/*
 * Draws onto a bitmap through Canvas while swapping each piece of text for a same-length
 * replacement chosen from a lookup table. Text entry points pass their chars to maskChars or
 * maskCharSequence, which hash the text with ViewUtils.caseInsensitiveHash and resolve it through
 * findInfo; the result keeps the text, blanks it or turns it into asterisks. Because a replacement
 * has the original length, the caller's start, end, index and count offsets still point inside it.
 * Glyph arrays are replaced only in useCache mode, while MeasuredText runs are blanked in both
 * modes.
 */
package app.masking;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.fonts.Font;
import android.graphics.text.MeasuredText;
import android.text.TextUtils;

import app.agent.ViewMasker;
import agent.VisibilityFlags;
import app.masking.util.ViewUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class MaskingCanvas extends Canvas
{
	/**
	 * Shared zero-length sequence returned for null or empty input, so draw calls receive non-null
	 * text of length zero.
	 */
	public static final StringBuffer EMPTY;
	/**
	 * Lookup used in place of infoMap when useCache is set, keyed by the same case-insensitive
	 * hash of the text.
	 */
	public final HashMap cachedInfos;
	/**
	 * Per-text visibility rules keyed by ViewUtils.caseInsensitiveHash of the chars, filled once
	 * from the constructor argument.
	 */
	public final HashMap infoMap;
	/**
	 * Set from the constructor's connected flag; it switches findInfo to cachedInfos and turns on
	 * glyph replacement.
	 */
	public boolean useCache;

	/**
	 * The whole sequence is masked before slicing, so start and end index into the replacement,
	 * which has the same length as the input.
	 */
	public final void drawText(CharSequence charSequence, int start, int end, float x, float y, Paint paint)
	{
		super.drawText(!TextUtils.isEmpty(charSequence) ? this.maskCharSequence(charSequence.toString().toCharArray()) : EMPTY, start, end, x, y, paint);
	}

	public final void drawTextRun(CharSequence charSequence, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint)
	{
		super.drawTextRun(!TextUtils.isEmpty(charSequence) ? this.maskCharSequence(charSequence.toString().toCharArray()) : EMPTY, start, end, contextStart, contextEnd, x, y, isRtl, paint);
	}

	/**
	 * Returns EMPTY for null or empty input; the String-taking draw methods call toString on the
	 * result.
	 */
	public final CharSequence maskString(String string)
	{
		return !TextUtils.isEmpty(string) ? this.maskCharSequence(string.toCharArray()) : EMPTY;
	}

	/**
	 * Array variant of maskCharSequence with the same decision rules; it returns the caller's
	 * array itself when no lookup is made, when an entry unmasks, or when nothing matches and the
	 * first char is not a bullet.
	 */
	public final char[] maskChars(char[] data)
	{
		char[] ch;
		VisibilityFlags info;
		char c0;

		if(data == null)
		{
			ch = null;
		}
		else
		{
			ch = data;
			// With no rules and cache mode off the lookup is skipped, which leaves all text
			// untouched.
			boolean bool = data.length > 0 && (!this.infoMap.isEmpty() || this.useCache) ? true : false;
			if(bool)
			{
				info = this.findInfo(data);
				if(info != null)
				{
					char[] repChars = new char[data.length];
					// Unmasked entries keep the chars. Any other matched entry replaces every
					// char: blanks for a group, '*' otherwise.
					// For "1234" that gives "    " or "****".
					if(info.unmask)
					{
						repChars = data;
					}
					else if(info.hasGroup())
					{
						Arrays.fill(repChars, '\u0020');
					}
					else
					{
						Arrays.fill(repChars, '*');
					}
					ch = repChars;
				}
				else
				{
					// With no matching entry, text whose first char is the bullet U+2022 becomes
					// asterisks of equal length; for example three bullets give "***".
					c0 = data[0];
					if('\u2022' == c0)
					{
						ch = new char[data.length];
						Arrays.fill(ch, '*');
					}
				}
			}
		}

		return ch;
	}

	/**
	 * Same rules as maskChars, but masked results are RepeatedCharSequence objects, so no fill
	 * array is allocated.
	 */
	public final CharSequence maskCharSequence(char[] data)
	{
		CharSequence seq;
		VisibilityFlags info;
		char c0;

		if(data != null && data.length != 0)
		{
			boolean bool = data.length > 0 && (!this.infoMap.isEmpty() || this.useCache) ? true : false;
			if(bool)
			{
				info = this.findInfo(data);
				if(info != null)
				{
					if(info.unmask)
					{
						seq = new String(data);
					}
					else
					{
						if(info.hasGroup())
						{
							seq = new RepeatedCharSequence(data.length, '\u0020');
						}
						else
						{
							seq = new RepeatedCharSequence(data.length, '*');
						}
					}
				}
				else
				{
					c0 = data[0];
					if('\u2022' == c0)
					{
						seq = new RepeatedCharSequence(data.length, '*');
					}
					else
					{
						seq = new String(data);
					}
				}
			}
			else
			{
				seq = new String(data);
			}
		}
		else
		{
			seq = EMPTY;
		}

		return seq;
	}

	/**
	 * In cache mode a miss, or an entry that neither unmasks nor has a group, is replaced with
	 * ViewMasker.MASK_FLAGS; without cache mode a miss returns null and the callers fall back to
	 * the bullet check.
	 */
	public final VisibilityFlags findInfo(char[] data)
	{
		VisibilityFlags data0;

		if(this.useCache)
		{
			data0 = (VisibilityFlags)this.cachedInfos.get(ViewUtils.caseInsensitiveHash(data));
			if(data0 == null || (!data0.unmask && !data0.hasGroup()))
			{
				data0 = ViewMasker.MASK_FLAGS;
			}
		}
		else
		{
			data0 = (VisibilityFlags)this.infoMap.get(ViewUtils.caseInsensitiveHash(data));
		}
		return data0;
	}

	/**
	 * Copies infos into its own map, so later changes to the caller's map are not seen; null infos
	 * leaves infoMap empty.
	 */
	public MaskingCanvas(Map<Integer, VisibilityFlags> infos, Bitmap bitmap, boolean  connected)
	{
		super(bitmap);
		this.infoMap = new HashMap();
		this.useCache = connected;
		this.cachedInfos = new HashMap();
		if(infos != null)
		{
			this.infoMap.putAll(infos);
		}
	}

	/**
	 * Read-only sequence made of length copies of fill; charAt ignores the index and does no
	 * bounds check.
	 */
	public static final class RepeatedCharSequence implements CharSequence
	{
		public final int length;
		public final char fill;

		public RepeatedCharSequence(int length, char fill)
		{
			super();
			this.length = length;
			this.fill = fill;
		}

		@Override
		public final char charAt(int index)
		{
			return this.fill;
		}

		@Override
		public final int length()
		{
			return this.length;
		}

		/**
		 * Builds a String by copying length chars through TextUtils.substring; for example (3,
		 * '*') gives "***".
		 */
		public final String toString()
		{
			return TextUtils.substring(this, 0, length);
		}

		@Override
		public final CharSequence subSequence(int start, int end)
		{
			// Only the span end - start matters, since every position holds the same char.
			return new RepeatedCharSequence(end - start, this.fill);
		}

	}

	@Override
	public void drawGlyphs(int[] glyphs, int index, float[] positions, int positionIndex, int count, Font font, Paint paint) {
		int[] replaced = glyphs;
		// In cache mode a fresh array of zero entries is drawn in place of the caller's
		// glyphs, so the real glyph ids never reach the bitmap.
		if(this.useCache)
		{
			// Sized index + count so the range super reads, from index to index + count - 1, stays
			// within the array.
			replaced = new int[index + count];
		}
		super.drawGlyphs(replaced, index, positions, positionIndex, count, font, paint);
	}

	@Override
	public void drawPosText(String text, float[] pos, Paint paint) {
		// toString turns a RepeatedCharSequence into a String of the same length before drawing.
		super.drawPosText(this.maskString(text).toString(), pos, paint);
	}

	@Override
	public void drawPosText(char[] text, int index, int count, float[] pos, Paint paint) {
		super.drawPosText(maskChars(text), index, count, pos, paint);
	}

	@Override
	public void drawText(String text, float x, float y, Paint paint) {
		super.drawText(this.maskString(text).toString(), x, y, paint);
	}

	@Override
	public void drawText(String text, int start, int end, float x, float y, Paint paint) {
		super.drawText(this.maskString(text).toString(), start, end, x, y, paint);
	}

	@Override
	public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
		super.drawText(maskChars(text), index, count, x, y, paint);
	}

	@Override
	public void drawTextOnPath(String text, Path path, float hOffset, float vOffset, Paint paint) {
		super.drawTextOnPath(this.maskString(text).toString(), path, hOffset, vOffset, paint);
	}

	@Override
	public void drawTextOnPath(char[] text, int index, int count, Path path, float hOffset, float vOffset, Paint paint)
	{
		super.drawTextOnPath(maskChars(text), index, count, path, hOffset, vOffset, paint);
	}

	@Override
	public void drawTextRun(MeasuredText text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
		// A MeasuredText run is always replaced by contextEnd blanks, whatever infoMap or
		// useCache hold.
		String replaceWith = new RepeatedCharSequence(contextEnd, ' ').toString();
		// The style run spans all contextEnd chars, so it covers the whole blank buffer.
		MeasuredText replaced = new MeasuredText.Builder(replaceWith.toCharArray()).appendStyleRun(paint, contextEnd, isRtl).build();
		super.drawTextRun(replaced, start, end, contextStart, contextEnd, x, y, isRtl, paint);
	}

	@Override
	public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount, float x, float y, boolean isRtl, Paint paint) {
		super.drawTextRun(maskChars(text), index, count, contextIndex, contextCount, x, y, isRtl, paint);
	}

	static
	{
		EMPTY = new StringBuffer();
	}
}
