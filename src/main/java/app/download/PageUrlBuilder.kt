/*
 * Turns a page number into download URLs by filling template strings with the number and with
 * fields of the current account surface. The templates are assembled once in the companion object
 * from decoded text. Each public getter picks one template, lets fillAccount substitute the
 * surface fields, then substitutes the number; when no surface exists, fillAccount yields the text
 * null instead.
 */
package app.download

import app.core.ConfigurationProcessor
import text.IntReader

class PageUrlBuilder(val accountSource: Viewport) : Labels {
    companion object {
        val host : String = IntReader.read(4,ConfigurationProcessor.decodeText(33,3,""))
        val userSegment : String =IntReader.read(3,ConfigurationProcessor.decodeText(82,5,""))
        val sizeSegment : String = IntReader.read(2,ConfigurationProcessor.decodeText(86,4,""))
        val pathSegment : String = IntReader.read(6,ConfigurationProcessor.decodeText(16,3,""))
        val sizeKey : String = IntReader.read(5,ConfigurationProcessor.decodeText(10,4,""))
        val pageKey : String = IntReader.read(2,ConfigurationProcessor.decodeText(56,2,""))
         val replaceFrom = IntReader.read(5,ConfigurationProcessor.decodeText(89,2,""))
         val pageParam : String = IntReader.read(4,ConfigurationProcessor.decodeText(43,5,""))
         val hostKey = IntReader.read(1,ConfigurationProcessor.decodeText(82,4,""))
        val hostValue = IntReader.read(1,ConfigurationProcessor.decodeText(69,2,""))  ;
        /**
         * basePath embeds userSegment, sizeSegment and pathSegment, so fillAccount can later
         * replace them with surface values.
         */
        val basePath = IntReader.read(4,ConfigurationProcessor.decodeText(114,2,"")) +userSegment+ "_"+sizeSegment+"/"+pathSegment+IntReader.read(5,ConfigurationProcessor.decodeText(104,2,""))
        val pageUrlFormat = host+ basePath+sizeKey+ RouteKeys.secondaryKey;
        val altPageUrlFormat =  host+ basePath+sizeKey+RouteKeys.primaryKey;
        val thumbUrlFormat =  host+ basePath+pageKey+ RouteKeys.tertiaryKey;
    }
    override fun getTitle(): String {
      val surface= accountSource.getSurface()
        return surface?.name.toString()
    }
    override fun getLabel(i: Int): String {
        // Left-padded with spaces to width 5, so 42 becomes three spaces followed by 42; longer
        // numbers stay unpadded.
        var  pad =(i.toString().padStart(5))
        return fillAccount(pageUrlFormat).replace(sizeKey,pad).replace(pageParam,pad)
    }

    override fun getHint(i: Int): String {
        var  pad =(i.toString().padStart(5))
        // Unlike getLabel, pageParam gets the bare number, such as 42 rather than its padded form.
        return fillAccount(altPageUrlFormat).replace(sizeKey,pad).replace(pageParam,i.toString())
    }

    override fun getDescription(i: Int): String {
        var  pad =(i.toString().padStart(5))
        return fillAccount(thumbUrlFormat).replace(pageKey,pad).replace(pageParam,i.toString())
    }

    // Yields "null" when no surface is available.
    fun fillAccount(s : String): String
    {
        val surface= accountSource.getSurface()
        return surface?.let {
            // replaceFrom is expanded to basePath first, so the segment replacements that follow
            // also reach the copy of basePath it inserts.
            s.replace(replaceFrom,basePath).replace(hostKey,hostValue).replace(host,it.name).replace(userSegment,it.title).replace(sizeSegment,it.subtitle).replace(pathSegment,
                it.note
            )
        }.toString()
    }
}
