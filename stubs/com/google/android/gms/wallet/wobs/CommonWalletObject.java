package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;

/**
 * Stand-in for com.google.android.gms.wallet.wobs.CommonWalletObject (play-services-wallet, not served by Maven Central).
 * Read by wallet2.CommonWalletObjectCreator.
 */
public final class CommonWalletObject implements Parcelable {

    /** Reads the layout {@link #writeToParcel} writes (the layout the tree's wallet2.CommonWalletObjectCreator reads too). */
    public static final Parcelable.Creator<CommonWalletObject> CREATOR = new Parcelable.Creator<CommonWalletObject>() {
        @Override
        public CommonWalletObject createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            String id = null;
            String classId = null;
            String name = null;
            String issuerName = null;
            String barcodeAlternateText = null;
            String barcodeType = null;
            String barcodeValue = null;
            String barcodeLabel = null;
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
            while (in.dataPosition() < end) {
                int fieldHeader = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(fieldHeader)) {
                    case 2:
                        id = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 3:
                        classId = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 4:
                        name = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 5:
                        issuerName = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 6:
                        barcodeAlternateText = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 7:
                        barcodeType = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 8:
                        barcodeValue = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 9:
                        barcodeLabel = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 10:
                        state = SafeParcelReader.readInt(in, fieldHeader);
                        break;
                    case 11:
                        messages = SafeParcelReader.createTypedList(in, fieldHeader, WalletObjectMessage.CREATOR);
                        break;
                    case 12:
                        validTimeInterval = SafeParcelReader.createParcelable(in, fieldHeader, TimeInterval.CREATOR);
                        break;
                    case 13:
                        locations = SafeParcelReader.createTypedList(in, fieldHeader, LatLng.CREATOR);
                        break;
                    case 14:
                        infoModuleDataHexFontColor = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 15:
                        infoModuleDataHexBackgroundColor = SafeParcelReader.createString(in, fieldHeader);
                        break;
                    case 16:
                        infoModuleDataLabelValueRows = SafeParcelReader.createTypedList(in, fieldHeader, LabelValueRow.CREATOR);
                        break;
                    case 17:
                        infoModuleDataShowLastUpdateTime = SafeParcelReader.readBoolean(in, fieldHeader);
                        break;
                    case 18:
                        imageModuleDataMainImageUris = SafeParcelReader.createTypedList(in, fieldHeader, UriData.CREATOR);
                        break;
                    case 19:
                        textModulesData = SafeParcelReader.createTypedList(in, fieldHeader, TextModuleData.CREATOR);
                        break;
                    case 20:
                        linksModuleDataUris = SafeParcelReader.createTypedList(in, fieldHeader, UriData.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new CommonWalletObject(id, classId, name, issuerName, barcodeAlternateText, barcodeType, barcodeValue, barcodeLabel, state, messages, validTimeInterval, locations, infoModuleDataHexFontColor, infoModuleDataHexBackgroundColor, infoModuleDataLabelValueRows, infoModuleDataShowLastUpdateTime, imageModuleDataMainImageUris, textModulesData, linksModuleDataUris);
        }

        @Override
        public CommonWalletObject[] newArray(int size) {
            return new CommonWalletObject[size];
        }
    };

    public final String id;
    public final String classId;
    public final String name;
    public final String issuerName;
    public final String barcodeAlternateText;
    public final String barcodeType;
    public final String barcodeValue;
    public final String barcodeLabel;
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

    public CommonWalletObject(String id, String classId, String name, String issuerName, String barcodeAlternateText, String barcodeType, String barcodeValue, String barcodeLabel, int state, ArrayList<WalletObjectMessage> messages, TimeInterval validTimeInterval, ArrayList<LatLng> locations, String infoModuleDataHexFontColor, String infoModuleDataHexBackgroundColor, ArrayList<LabelValueRow> infoModuleDataLabelValueRows, boolean infoModuleDataShowLastUpdateTime, ArrayList<UriData> imageModuleDataMainImageUris, ArrayList<TextModuleData> textModulesData, ArrayList<UriData> linksModuleDataUris) {
        this.id = id;
        this.classId = classId;
        this.name = name;
        this.issuerName = issuerName;
        this.barcodeAlternateText = barcodeAlternateText;
        this.barcodeType = barcodeType;
        this.barcodeValue = barcodeValue;
        this.barcodeLabel = barcodeLabel;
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
        SafeParcelWriter.writeString(dest, 3, classId, false);
        SafeParcelWriter.writeString(dest, 4, name, false);
        SafeParcelWriter.writeString(dest, 5, issuerName, false);
        SafeParcelWriter.writeString(dest, 6, barcodeAlternateText, false);
        SafeParcelWriter.writeString(dest, 7, barcodeType, false);
        SafeParcelWriter.writeString(dest, 8, barcodeValue, false);
        SafeParcelWriter.writeString(dest, 9, barcodeLabel, false);
        SafeParcelWriter.writeInt(dest, 10, state);
        SafeParcelWriter.writeTypedList(dest, 11, messages, false);
        SafeParcelWriter.writeParcelable(dest, 12, validTimeInterval, flags, false);
        SafeParcelWriter.writeTypedList(dest, 13, locations, false);
        SafeParcelWriter.writeString(dest, 14, infoModuleDataHexFontColor, false);
        SafeParcelWriter.writeString(dest, 15, infoModuleDataHexBackgroundColor, false);
        SafeParcelWriter.writeTypedList(dest, 16, infoModuleDataLabelValueRows, false);
        SafeParcelWriter.writeBoolean(dest, 17, infoModuleDataShowLastUpdateTime);
        SafeParcelWriter.writeTypedList(dest, 18, imageModuleDataMainImageUris, false);
        SafeParcelWriter.writeTypedList(dest, 19, textModulesData, false);
        SafeParcelWriter.writeTypedList(dest, 20, linksModuleDataUris, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
