package app.logging

import android.os.Parcel
import app.model.TypedValue
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.internal.clearcut.k4_2
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A clearcut log event read back from a parcel by LogEventCreator (ColumnSpec.CREATOR). */
@RunWith(RobolectricTestRunner::class)
class LogEventCreatorTest {

    private val parcel = Parcel.obtain()

    @After
    fun recycle() = parcel.recycle()

    @Test
    fun eventWrittenToAParcelIsReadBackWhole() {
        val context = k4_2("pkg", 7, 42, "account", 3, false, "SOURCE", true, 1)
        val tokens = TypedValue("user", byteArrayOf(1), arrayOf(byteArrayOf(2)), null, null, null, intArrayOf(9), null)
        ColumnSpec(context, byteArrayOf(5, 6), intArrayOf(1), arrayOf("mendel"), intArrayOf(11, 12),
            arrayOf(byteArrayOf(3)), false, arrayOf(tokens)).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val event = ColumnSpec.CREATOR.createFromParcel(parcel)

        assertEquals("pkg", event.context.packageName)
        assertEquals(42, event.context.logSource)
        assertEquals("SOURCE", event.context.logSourceName)
        assertFalse(event.context.logAndroidId)
        assertArrayEquals(byteArrayOf(5, 6), event.logEventBytes)
        assertArrayEquals(arrayOf("mendel"), event.mendelPackages)
        assertArrayEquals(intArrayOf(11, 12), event.experimentIds)
        assertArrayEquals(byteArrayOf(3), event.experimentTokens[0])
        assertFalse(event.addPhenotypeExperimentTokens)
        assertEquals("user", event.experimentTokensParcelables[0].user)
        assertArrayEquals(intArrayOf(9), event.experimentTokensParcelables[0].weakExperimentIds)
    }

    @Test
    fun missingFieldsKeepTheirDefaultsAndUnknownFieldsAreSkipped() {
        val header = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeByteArray(parcel, 3, byteArrayOf(1), false)
        SafeParcelWriter.writeString(parcel, 30, "later field", false)
        SafeParcelWriter.finishObjectHeader(parcel, header)
        parcel.setDataPosition(0)

        val event = ColumnSpec.CREATOR.createFromParcel(parcel)

        assertArrayEquals(byteArrayOf(1), event.logEventBytes)
        assertTrue("the phenotype flag is on unless the parcel says otherwise", event.addPhenotypeExperimentTokens)
        assertNull(event.context)
        assertNull(event.experimentTokensParcelables)
    }

    @Test
    fun headerPromisingMoreThanTheParcelHoldsIsRefused() {
        parcel.writeInt(0xFFFF0000.toInt() or 20293)
        parcel.writeInt(100)
        parcel.setDataPosition(0)

        assertThrows(SafeParcelReader.ParseException::class.java) { ColumnSpec.CREATOR.createFromParcel(parcel) }
    }
}
