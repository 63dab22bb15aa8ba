/*
 * A Glide decoder that turns a File source into a FileResource for the same file, ignoring the
 * width, height and options.
 */
package app.fileloader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

public class FileModelLoaderFactory implements ResourceDecoder
{
    @Override
    public Resource decode(Object source, int width, int height, Options options)
    {
        File file = (File) source;
        return new FileResource(file);
    }

    @Override
    public boolean handles(Object source, Options options)
    {
        // Accepts every source; because of the cast, a source that is not a File throws
        // ClassCastException.
        File file = (File) source;
        return true;
    }
}
