/*
 * Fetches an open ID from a remote service over a raw Binder transaction, and separately inserts
 * search-history beans in a Room transaction. The public fields are assigned by callers and change
 * meaning per method. fetchOpenId treats insertAdapter as a cached package name, signature as a
 * cached hash and database as the service interface. insertBeans instead expects insertAdapter to
 * hold an EntityInsertionAdapter and database a RoomDatabase, so one instance can serve only one
 * of the two methods at a time.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.welveno.map.db.table.SearchHistoryBean;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import android.os.IInterface;

public final class OpenIdHelper {
    public Object insertAdapter;
    public Object signature;
    public Object database;
    public Object secondaryCache;
    public Object tertiaryCache;

    /**
     * Returns the service's reply, or "" when it is null or empty; the package name and hash are
     * cached in fields once computed.
     */
    public final String fetchOpenId(Context context) throws RemoteException {
        if (TextUtils.isEmpty((String) this.insertAdapter)) {
            this.insertAdapter = context.getPackageName();
        }
        if (TextUtils.isEmpty((String) this.signature)) {
            String packageName = (String) this.insertAdapter;
            String signatureHash = null;
            Signature[] signatureArr;
            try {
                signatureArr = context.getPackageManager().getPackageInfo(packageName, 64).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                signatureArr = null;
            }
            if (signatureArr != null && signatureArr.length > 0) {
                byte[] signatureBytes = signatureArr[0].toByteArray();
                try {
                    MessageDigest instance = MessageDigest.getInstance("SHA1");
                    if (instance != null) {
                        byte[] digest = instance.digest(signatureBytes);
                        // SHA-1 of the signing certificate as lowercase hex
                        StringBuilder sb = new StringBuilder();
                        for (byte b : digest) {
                            // Setting bit 8 yields three hex digits, and substring(1, 3) keeps the
                            // low two zero-padded: byte 5 gives 261, "105", then "05".
                            sb.append(Integer.toHexString(b & 255 | 256).substring(1, 3));
                        }
                        signatureHash = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e2) {
                    e2.printStackTrace();
                }
            }
            this.signature = signatureHash;
        }
        IInterface service = (IInterface) this.database;
        String str3 = (String) this.insertAdapter;
        String str2 = (String) this.signature;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        String str;
        try {
            obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
            obtain.writeString(str3);
            obtain.writeString(str2);
            obtain.writeString("OUID");
            // asBinder gives the raw Binder, and flag 0 makes this a blocking call that waits for
            // the reply.
            service.asBinder().transact(1, obtain, obtain2, 0);
            obtain2.readException();
            str = obtain2.readString();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * If insert throws, endTransaction runs without the success flag and none of the beans are
     * kept.
     */
    public final void insertBeans(SearchHistoryBean... searchHistoryBeanArr) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.insertAdapter).insert(searchHistoryBeanArr);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }
}
