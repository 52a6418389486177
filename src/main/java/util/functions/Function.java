/*
 * Interface mapping one object to another, which redeclares equals for implementations to define.
 */
package util.functions;

import javax.annotation.CheckForNull;

public interface Function {
    Object apply(Object obj);

    @Override
    boolean equals(@CheckForNull Object obj);
}
