/*
 * A single Tag created at class load, exposed on its own and as the only element of an array.
 */
package platform;

import tags.Tag;

public abstract class SharedTags {
    public static final Tag sharedTag = new Tag();
    public static final Tag[] sharedTags = {
            sharedTag
    };
}
