// Stand-in for the push service's registration: hands out a new registration id on each fetch,
// or fails with IOException while a test's own call sets failing.
package app.ads;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public final class ValueProvider {

    public static volatile boolean failing;

    public static ValueProvider create(Context context) {
        return new ValueProvider();
    }

    public String fetch(String sender) throws IOException {
        if (failing) {
            throw new IOException("registration refused");
        }
        return UUID.randomUUID().toString();
    }
}
