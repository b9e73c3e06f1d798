/*
 * Converts any object to a plain-text UTF-8 request body holding String.valueOf of it, so null
 * becomes the text "null"; INSTANCE is a shared instance.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBodyConverter<T> implements BodyConverter {
    public static final RequestBodyConverter<Object> INSTANCE = new RequestBodyConverter<>();
    public static final MediaType MEDIA_TYPE_TEXT = MediaType.get("text/plain; charset=UTF-8");

    @Override
    public final Object convert(Object obj) throws IOException {
        return RequestBody.create(MEDIA_TYPE_TEXT, String.valueOf(obj));
    }
}
