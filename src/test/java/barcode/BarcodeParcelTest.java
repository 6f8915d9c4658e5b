package barcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeParcelTest {

    @Test
    public void aContactCardKeepsItsNestedParts() {
        Barcode.ContactInfo contact = new Barcode.ContactInfo(
                new Barcode.PersonName("Ana Ruiz", null, null, "Ana", null, "Ruiz", null),
                "Dorlevan", null,
                new Barcode.Phone[] {new Barcode.Phone(1, "555-0100")},
                new Barcode.Email[0],
                new String[] {"https://example.org"},
                null);
        Parcel parcel = Parcel.obtain();
        contact.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Barcode.ContactInfo read = Barcode.ContactInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("Ana Ruiz", read.personName.formattedName);
        assertEquals("Dorlevan", read.organization);
        assertNull(read.title);
        assertEquals("555-0100", read.phones[0].number);
        assertEquals(0, read.emails.length);
        assertArrayEquals(new String[] {"https://example.org"}, read.urls);
        assertNull(read.addresses);
    }
}
