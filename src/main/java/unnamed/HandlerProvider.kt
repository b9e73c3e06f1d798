/*
 * Supplies an Android Handler that callers can post work onto.
 */
package unnamed

import android.os.Handler

interface HandlerProvider { fun getHandler(): Handler }
