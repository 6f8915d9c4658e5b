package wallet.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletParcelTest {

    private static <T extends Parcelable> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void securityParamsComeBackFromTheParcel() {
        GetSecurityParamsResponse read = roundTrip(new GetSecurityParamsResponse(true, false, true), GetSecurityParamsResponse.CREATOR);
        assertTrue(read.isSupported);
        assertFalse(read.isEnabled);
        assertTrue(read.isLocked);
    }

    @Test
    public void eligibilityResponsesCompareByValue() {
        CheckContactlessEligibilityResponse read = roundTrip(new CheckContactlessEligibilityResponse(true, true), CheckContactlessEligibilityResponse.CREATOR);
        assertEquals(new CheckContactlessEligibilityResponse(true, true), read);
        assertFalse(read.equals(new CheckContactlessEligibilityResponse(true, false)));
    }

    @Test
    public void allCardsKeepTheirPayloadAndLeaveOutNullFields() {
        GetAllCardsResponse read = roundTrip(new GetAllCardsResponse(null, null, "device-1", null, null, new byte[] {1, 2}), GetAllCardsResponse.CREATOR);
        assertEquals("device-1", read.deviceId);
        assertNull(read.pageToken);
        assertNull(read.cards);
        assertArrayEquals(new byte[] {1, 2}, read.payload);
    }

    @Test
    public void anEmptyResponseReadsBackWhole() {
        Parcel parcel = Parcel.obtain();
        new RefreshSeCardsResponse().writeToParcel(parcel, 0);
        new GetFelicaTosAcceptanceResponse(true).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RefreshSeCardsResponse.CREATOR.createFromParcel(parcel);
        assertTrue(GetFelicaTosAcceptanceResponse.CREATOR.createFromParcel(parcel).isAccepted);
        parcel.recycle();
    }

    @Test
    public void seChipTransactionsComeBackThroughTheirCreator() {
        ArrayList<SeTransactionInfo> list = new ArrayList<>();
        list.add(new SeTransactionInfo(1700L, new BigDecimal("12.50"), "shop", 7L, 2));
        GetSeChipTransactionsResponse read = roundTrip(new GetSeChipTransactionsResponse(list), GetSeChipTransactionsResponse.CREATOR);
        assertEquals(list, read.entries);
    }

    @Test
    public void inStoreCvmConfigReadsItsFieldsByIdNotByConstructorOrder() {
        InStoreCvmConfig read = roundTrip(new InStoreCvmConfig(30, 3, 5000, true), InStoreCvmConfig.CREATOR);
        assertEquals(30, read.timeoutSeconds);
        assertEquals(3, read.retryCount);
        assertEquals(5000, read.limitAmount);
        assertTrue(read.offlineEnabled);
    }

    @Test
    public void aBadgeReadBackHashesLikeTheOneWritten() {
        BadgeInfo badge = new BadgeInfo("badge", new byte[] {1, 2}, 3, null, "gold", null);
        BadgeInfo read = roundTrip(badge, BadgeInfo.CREATOR);
        assertEquals(badge, read);
        assertEquals(badge.hashCode(), read.hashCode());
    }
}
