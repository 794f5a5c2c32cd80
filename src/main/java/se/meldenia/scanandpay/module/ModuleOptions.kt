/*
 * A Parcelable written field by field: the three enums travel as their names, the license key as a
 * nullable string, and createFromParcel reads them back in the same order.
 */
package se.meldenia.scanandpay.module

import android.os.Parcel
import android.os.Parcelable

/**
 * What the launching app passes to MainActivity (extra "module_options"). env is derived from the
 * build flavor and not parcelled.
 */
data class ModuleOptions(
    val mode: ModuleMode = ModuleMode.Scanandpay,
    val buildFlavor: BuildFlavor = BuildFlavor.Production,
    val scannerImplementation: ScannerImplementation = ScannerImplementation.Belritra,
    val belritraLicenseKey: String? = null
) : Parcelable {

    val env: Env get() = buildFlavor.env

    /**
     * The write order here and the read order in createFromParcel must match, because the parcel
     * carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode.name)
        parcel.writeString(buildFlavor.name)
        parcel.writeString(scannerImplementation.name)
        parcel.writeString(belritraLicenseKey)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ModuleOptions> {
        /**
         * valueOf throws IllegalArgumentException for a name that the reading side's enum lacks.
         */
        override fun createFromParcel(parcel: Parcel) = ModuleOptions(
            ModuleMode.valueOf(parcel.readString()!!),
            BuildFlavor.valueOf(parcel.readString()!!),
            ScannerImplementation.valueOf(parcel.readString()!!),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ModuleOptions?> = arrayOfNulls(size)
    }
}
