package app.fileloader;

import load.Decoder;
import load.LoadOptions;

import resource.LoadedResource;

import java.io.File;

public class FileModelLoaderFactory implements Decoder
{
    @Override
    public LoadedResource build(Object source, int width, int height, LoadOptions options)
    {
        // The cast throws ClassCastException for any source that is not a File, since handles
        // accepts everything.
        File file = (File) source;
        return new FileResource(file);
    }

    @Override
    public boolean handles(Object source, LoadOptions options)
    {
        File file = (File) source;
        // Accepts every source without inspecting it; the cast above fails only for non-File
        // input.
        return true;
    }
}
