package org.chromium.components.sync.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Autofill, app list and ARC package messages read from streams, plain and length-delimited. */
public class AutofillProtoStreamTest {
    @Test
    public void appListAndArcPackageStreams() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AppListSpecifics.IconColor.newBuilder().setNumber(3).build().writeDelimitedTo(out);
        AppListSpecifics.newBuilder().setItemId("a").build().writeDelimitedTo(out);
        ArcPackageSpecifics.newBuilder().setPackageName("p").build().writeDelimitedTo(out);
        AppListSpecifics.newBuilder().setItemId("b").build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(3, AppListSpecifics.IconColor.parseDelimitedFrom(in).getNumber());
        assertEquals("a", AppListSpecifics.parseDelimitedFrom(in).getItemId());
        assertEquals("p", ArcPackageSpecifics.parseDelimitedFrom(in).getPackageName());
        assertEquals("b", AppListSpecifics.parseFrom(in).getItemId());
        byte[] color = AppListSpecifics.IconColor.newBuilder().setNumber(4).build().toByteArray();
        assertEquals(4, AppListSpecifics.IconColor.parseFrom(new ByteArrayInputStream(color)).getNumber());
        byte[] arc = ArcPackageSpecifics.newBuilder().setPackageVersion(7).build().toByteArray();
        assertEquals(7, ArcPackageSpecifics.parseFrom(new ByteArrayInputStream(arc)).getPackageVersion());
    }

    @Test
    public void autofillOfferStreams() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AutofillOfferSpecifics.DisplayStrings.newBuilder().setField1("d").build().writeDelimitedTo(out);
        AutofillOfferSpecifics.CardLinkedOfferData.newBuilder().addOfferId(5).build().writeDelimitedTo(out);
        AutofillOfferSpecifics.PercentageReward.newBuilder().setValue("10%").build().writeDelimitedTo(out);
        AutofillOfferSpecifics.FixedAmountReward.newBuilder().setValue("$2").build().writeDelimitedTo(out);
        AutofillOfferSpecifics.PromoCodeOfferData.newBuilder().setCode("c").build().writeDelimitedTo(out);
        AutofillOfferSpecifics.newBuilder().setId(9).build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals("d", AutofillOfferSpecifics.DisplayStrings.parseDelimitedFrom(in).getField1());
        assertEquals(5, AutofillOfferSpecifics.CardLinkedOfferData.parseDelimitedFrom(in).getOfferId(0));
        assertEquals("10%", AutofillOfferSpecifics.PercentageReward.parseDelimitedFrom(in).getValue());
        assertEquals("$2", AutofillOfferSpecifics.FixedAmountReward.parseDelimitedFrom(in).getValue());
        assertEquals("c", AutofillOfferSpecifics.PromoCodeOfferData.parseDelimitedFrom(in).getCode());
        assertEquals(9, AutofillOfferSpecifics.parseFrom(in).getId());
    }

    @Test
    public void walletStreams() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AutofillWalletCredentialSpecifics.newBuilder().setId("i").build().writeDelimitedTo(out);
        BankAccountDetails.newBuilder().setBankName("b").build().writeDelimitedTo(out);
        AutofillWalletSpecifics.newBuilder()
                .setType(AutofillWalletSpecifics.WalletInfoType.POSTAL_ADDRESS).build().writeDelimitedTo(out);
        AutofillWalletCredentialSpecifics.newBuilder().setName("n").build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals("i", AutofillWalletCredentialSpecifics.parseDelimitedFrom(in).getId());
        assertEquals("b", BankAccountDetails.parseDelimitedFrom(in).getBankName());
        assertEquals(AutofillWalletSpecifics.WalletInfoType.POSTAL_ADDRESS,
                AutofillWalletSpecifics.parseDelimitedFrom(in).getType());
        assertEquals("n", AutofillWalletCredentialSpecifics.parseFrom(in).getName());
        byte[] bank = BankAccountDetails.newBuilder().setAccountNumber("1").build().toByteArray();
        assertEquals("1", BankAccountDetails.parseFrom(new ByteArrayInputStream(bank)).getAccountNumber());
        byte[] wallet = AutofillWalletSpecifics.newBuilder()
                .setType(AutofillWalletSpecifics.WalletInfoType.CUSTOMER_DATA).build().toByteArray();
        assertEquals(AutofillWalletSpecifics.WalletInfoType.CUSTOMER_DATA,
                AutofillWalletSpecifics.parseFrom(new ByteArrayInputStream(wallet)).getType());
    }

    @Test
    public void setFieldsStaySetThroughTheStream() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AutofillOfferSpecifics.newBuilder().setTitle("t").setPriority(5).build().writeDelimitedTo(out);
        AutofillWalletSpecifics.newBuilder()
                .setCreditCardCloudTokenData(WalletCreditCardCloudTokenData.newBuilder().setRequestorId("r"))
                .build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        AutofillOfferSpecifics offer = AutofillOfferSpecifics.parseDelimitedFrom(in);
        // title = 2 and priority = 5 keep their presence bits
        assertTrue(offer.hasPromoCode());
        assertTrue(offer.hasExpiryTime());
        assertEquals(5, offer.getExpiryTime());
        AutofillWalletSpecifics wallet = AutofillWalletSpecifics.parseFrom(in);
        assertTrue(wallet.hasCloudTokenData());
        assertEquals("r", wallet.getCloudTokenData().getRequestorId());
    }
}
