package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;
import java.util.ArrayList;

/**
 * Stand-in for com.google.android.gms.wallet.LoyaltyWalletObject (play-services-wallet, not served by Maven Central).
 * Read by wallet.LoyaltyWalletObjectCreator.
 */
public final class LoyaltyWalletObject implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet.LoyaltyWalletObjectCreator reads too). */
    public static final Parcelable.Creator<LoyaltyWalletObject> CREATOR = new Parcelable.Creator<LoyaltyWalletObject>() {
        @Override
        public LoyaltyWalletObject createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            String id = null;
            String accountId = null;
            String issuerName = null;
            String programName = null;
            String accountName = null;
            String barcodeAlternateText = null;
            String barcodeType = null;
            String barcodeValue = null;
            String barcodeLabel = null;
            String classId = null;
            int state = 0;
            ArrayList<WalletObjectMessage> messages = null;
            TimeInterval validTimeInterval = null;
            ArrayList<LatLng> locations = null;
            String infoModuleDataHexFontColor = null;
            String infoModuleDataHexBackgroundColor = null;
            ArrayList<LabelValueRow> infoModuleDataLabelValueRows = null;
            boolean infoModuleDataShowLastUpdateTime = false;
            ArrayList<UriData> imageModuleDataMainImageUris = null;
            ArrayList<TextModuleData> textModulesData = null;
            ArrayList<UriData> linksModuleDataUris = null;
            LoyaltyPoints loyaltyPoints = null;
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 2:
                        id = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 3:
                        accountId = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 4:
                        issuerName = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 5:
                        programName = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 6:
                        accountName = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 7:
                        barcodeAlternateText = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 8:
                        barcodeType = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 9:
                        barcodeValue = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 10:
                        barcodeLabel = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 11:
                        classId = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 12:
                        state = SafeParcelReader.readInt(in, fieldHeader);
                        break;
                    case 13:
                        messages = SafeParcelReader.createTypedList(in, fieldHeader, WalletObjectMessage.CREATOR);
                        break;
                    case 14:
                        validTimeInterval = SafeParcelReader.createParcelable(in, fieldHeader, TimeInterval.CREATOR);
                        break;
                    case 15:
                        locations = SafeParcelReader.createTypedList(in, fieldHeader, LatLng.CREATOR);
                        break;
                    case 16:
                        infoModuleDataHexFontColor = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 17:
                        infoModuleDataHexBackgroundColor = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 18:
                        infoModuleDataLabelValueRows = SafeParcelReader.createTypedList(in, fieldHeader, LabelValueRow.CREATOR);
                        break;
                    case 19:
                        infoModuleDataShowLastUpdateTime = SafeParcelReader.readBoolean(in, fieldHeader);
                        break;
                    case 20:
                        imageModuleDataMainImageUris = SafeParcelReader.createTypedList(in, fieldHeader, UriData.CREATOR);
                        break;
                    case 21:
                        textModulesData = SafeParcelReader.createTypedList(in, fieldHeader, TextModuleData.CREATOR);
                        break;
                    case 22:
                        linksModuleDataUris = SafeParcelReader.createTypedList(in, fieldHeader, UriData.CREATOR);
                        break;
                    case 23:
                        loyaltyPoints = SafeParcelReader.createParcelable(in, fieldHeader, LoyaltyPoints.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new LoyaltyWalletObject(id, accountId, issuerName, programName, accountName, barcodeAlternateText, barcodeType, barcodeValue, barcodeLabel, classId, state, messages, validTimeInterval, locations, infoModuleDataHexFontColor, infoModuleDataHexBackgroundColor, infoModuleDataLabelValueRows, infoModuleDataShowLastUpdateTime, imageModuleDataMainImageUris, textModulesData, linksModuleDataUris, loyaltyPoints);
        }

        @Override
        public LoyaltyWalletObject[] newArray(int size) {
            return new LoyaltyWalletObject[size];
        }
    };

    public final String id;
    public final String accountId;
    public final String issuerName;
    public final String programName;
    public final String accountName;
    public final String barcodeAlternateText;
    public final String barcodeType;
    public final String barcodeValue;
    public final String barcodeLabel;
    public final String classId;
    public final int state;
    public final ArrayList<WalletObjectMessage> messages;
    public final TimeInterval validTimeInterval;
    public final ArrayList<LatLng> locations;
    public final String infoModuleDataHexFontColor;
    public final String infoModuleDataHexBackgroundColor;
    public final ArrayList<LabelValueRow> infoModuleDataLabelValueRows;
    public final boolean infoModuleDataShowLastUpdateTime;
    public final ArrayList<UriData> imageModuleDataMainImageUris;
    public final ArrayList<TextModuleData> textModulesData;
    public final ArrayList<UriData> linksModuleDataUris;
    public final LoyaltyPoints loyaltyPoints;

    public LoyaltyWalletObject(String id, String accountId, String issuerName, String programName, String accountName, String barcodeAlternateText, String barcodeType, String barcodeValue, String barcodeLabel, String classId, int state, ArrayList<WalletObjectMessage> messages, TimeInterval validTimeInterval, ArrayList<LatLng> locations, String infoModuleDataHexFontColor, String infoModuleDataHexBackgroundColor, ArrayList<LabelValueRow> infoModuleDataLabelValueRows, boolean infoModuleDataShowLastUpdateTime, ArrayList<UriData> imageModuleDataMainImageUris, ArrayList<TextModuleData> textModulesData, ArrayList<UriData> linksModuleDataUris, LoyaltyPoints loyaltyPoints) {
        this.id = id;
        this.accountId = accountId;
        this.issuerName = issuerName;
        this.programName = programName;
        this.accountName = accountName;
        this.barcodeAlternateText = barcodeAlternateText;
        this.barcodeType = barcodeType;
        this.barcodeValue = barcodeValue;
        this.barcodeLabel = barcodeLabel;
        this.classId = classId;
        this.state = state;
        this.messages = messages;
        this.validTimeInterval = validTimeInterval;
        this.locations = locations;
        this.infoModuleDataHexFontColor = infoModuleDataHexFontColor;
        this.infoModuleDataHexBackgroundColor = infoModuleDataHexBackgroundColor;
        this.infoModuleDataLabelValueRows = infoModuleDataLabelValueRows;
        this.infoModuleDataShowLastUpdateTime = infoModuleDataShowLastUpdateTime;
        this.imageModuleDataMainImageUris = imageModuleDataMainImageUris;
        this.textModulesData = textModulesData;
        this.linksModuleDataUris = linksModuleDataUris;
        this.loyaltyPoints = loyaltyPoints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout its creator reads: one field per id, in id order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, id, false);
        SafeParcelWriter.writeString(dest, 3, accountId, false);
        SafeParcelWriter.writeString(dest, 4, issuerName, false);
        SafeParcelWriter.writeString(dest, 5, programName, false);
        SafeParcelWriter.writeString(dest, 6, accountName, false);
        SafeParcelWriter.writeString(dest, 7, barcodeAlternateText, false);
        SafeParcelWriter.writeString(dest, 8, barcodeType, false);
        SafeParcelWriter.writeString(dest, 9, barcodeValue, false);
        SafeParcelWriter.writeString(dest, 10, barcodeLabel, false);
        SafeParcelWriter.writeString(dest, 11, classId, false);
        SafeParcelWriter.writeInt(dest, 12, state);
        SafeParcelWriter.writeTypedList(dest, 13, messages, false);
        SafeParcelWriter.writeParcelable(dest, 14, validTimeInterval, flags, false);
        SafeParcelWriter.writeTypedList(dest, 15, locations, false);
        SafeParcelWriter.writeString(dest, 16, infoModuleDataHexFontColor, false);
        SafeParcelWriter.writeString(dest, 17, infoModuleDataHexBackgroundColor, false);
        SafeParcelWriter.writeTypedList(dest, 18, infoModuleDataLabelValueRows, false);
        SafeParcelWriter.writeBoolean(dest, 19, infoModuleDataShowLastUpdateTime);
        SafeParcelWriter.writeTypedList(dest, 20, imageModuleDataMainImageUris, false);
        SafeParcelWriter.writeTypedList(dest, 21, textModulesData, false);
        SafeParcelWriter.writeTypedList(dest, 22, linksModuleDataUris, false);
        SafeParcelWriter.writeParcelable(dest, 23, loyaltyPoints, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
