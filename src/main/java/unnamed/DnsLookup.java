/*
 * Resolves a hostname to all of its addresses as a List of InetAddress. A null hostname and a
 * NullPointerException from the platform resolver both become UnknownHostException, so callers
 * handle one exception type.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public final class DnsLookup {
    public static List lookup(String hostname) throws UnknownHostException {
        if (hostname != null) {
            try {
                return Arrays.asList(InetAddress.getAllByName(hostname));
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException(MiscUtils.concat("Broken system behaviour for dns lookup of ", hostname));
                // Keeping the NullPointerException as the cause preserves where the resolver
                // failed.
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } else {
            throw new UnknownHostException("hostname == null");
        }
    }
}
