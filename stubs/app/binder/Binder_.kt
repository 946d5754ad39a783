// Plain stand-ins for Play services' binder plumbing under readable names: the service proxy (BinderHolder, q its
// interface), the binder stub that transacts parcels, the protocol version written first, the callback binder a
// subscriber is reached through, and writing a parcelable value.
package app.binder

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

abstract class BinderHolder : com.google.android.gms.common.internal.a_2()

interface ParcelTransactor {
    fun obtainData(): Parcel
    fun transact(data: Parcel, code: Int)
}

class BinderStub(private val remote: IBinder, private val descriptor: String) : ParcelTransactor {
    override fun obtainData(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    override fun transact(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}

object ParcelUtils {
    @JvmField val protocolVersion = 1

    @JvmStatic fun writeValue(data: Parcel, value: Any?) {
        if (value is Parcelable) {
            data.writeInt(1)
            value.writeToParcel(data, 0)
        } else {
            data.writeInt(0)
        }
    }
}

class ResultCallback(@JvmField val subscriber: app.result.ResultSubscriber, @JvmField val kind: Int) : Binder()
