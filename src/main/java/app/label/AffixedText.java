package app.label;

import app.core.ConfigurationProcessor;
import app.template.StringTable;

import unnamed.StringDecoder;

/**
 * A specialized version of {@link DecimalInputMask} supporting prefix and suffix.
 */
public final class AffixedText extends DecimalInputMask
{
    //-------------------------------------------------
    //----------------- Properties --------------------
    //-------------------------------------------------
    public String _prefix;
    public String _suffix;

    //-------------------------------------------------
    //----------------- Find Insert Index -------------
    //-------------------------------------------------
    @Override
    public final int getDefaultCursor()
    {
        return ((decimalMode) ? getHint().indexOf("") : getHint().lastIndexOf("")) + 1;
    }

    //-------------------------------------------------
    //----------------- Get Text ----------------------
    //-------------------------------------------------
    @Override
    public final String getHint()
    {
        return formatNumber(.0);
    }

    //-------------------------------------------------
    //-------------- Format Number --------------------
    //-------------------------------------------------
    @Override
    public final String formatNumber(double number)
    {
        String text = super.formatNumber(number);

        if ((_prefix != null) && !_prefix.isEmpty())
        {
            text = _prefix + ' ' + text;
        }

        if ((_suffix != null) && !_suffix.isEmpty())
        {
            text += ' ' + _suffix;
        }

        return text;
    }

    //-------------------------------------------------
    //---------------- Get Prefix Length --------------
    //-------------------------------------------------
    @Override
    public final int getPrefixLength()
    {
        if ((_prefix == null) || _prefix.isEmpty())
        {
            return 0;
        }

        return _prefix.length() + 1;
    }

    //-------------------------------------------------
    //---------------- Get Suffix Length --------------
    //-------------------------------------------------
    @Override
    public final int getSuffixLength()
    {
        if ((_suffix == null) || _suffix.isEmpty())
        {
            return 0;
        }

        return _suffix.length() + 1;
    }

    //-------------------------------------------------
    //-------------------- Load Configuration ---------
    //-------------------------------------------------
    @Override
    public final void loadConfig()
    {
        super.loadConfig();

        _prefix="";
        int seed = ConfigurationProcessor.getSeed();
        String prefix = getSetting(ConfigurationProcessor.decodeText(76,5,seed * 3 % seed != 0?StringDecoder.decode(101,""):""));
        if (prefix != null && !prefix.isEmpty())
        {
            _prefix = prefix;
        }

        _suffix = "";
        int suffixSeed = ConfigurationProcessor.getSeed();
        String suffix = getSetting(ConfigurationProcessor.decodeText(9,5,suffixSeed * 4 % suffixSeed == 0?"":StringTable.lookup(63,"")));
        if (suffix != null && !suffix.isEmpty())
        {
            _suffix = suffix;
        }
    }
}
