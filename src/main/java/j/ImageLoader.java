/*
 * One-method contract for carrying out a built image request.
 */
package j;

import s.RequestBuilder;

public interface ImageLoader {
    void execute(RequestBuilder request);
}
