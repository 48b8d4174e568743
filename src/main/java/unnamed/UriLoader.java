package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A generic implementation for loading data for {@link android.net.Uri}s with a scheme
 * that can be handled by a {@link ContentResolver}.
 *
 * <p> Factories need only implement
 * {@link UriLoader.DataFetcherFactory} to return an {@link DataFetcher} for
 * the given `Data` class. </p>
 *
 *
 * @param <Data> The type of data that will be loaded (InputStream, FileDescriptor...).
 * @see UriLoader.AssetFileDescriptorFactory
 * @see UriLoader.ParcelFileDescriptorFactory
 * @see UriLoader.InputStreamFactory
 */
public class UriLoader<Data> implements ModelLoader<Uri, Data> {

    /**
     * Only file, android.resource and content URIs are handled; a URI with no scheme gives null,
     * which is not in the set, so it is rejected.
     */
    public static final Set<String> SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<String>(Arrays.asList(
                            ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE,
                            ContentResolver.SCHEME_CONTENT)));

    public final UriLoader.DataFetcherFactory<Data> factory;

    public UriLoader(UriLoader.DataFetcherFactory<Data> factory) {
        this.factory = factory;
    }

    @Override
    public LoadData<Data> buildLoadData(Uri model, int width, int height, Options options) {
        // The Uri itself is the cache key, so width, height and options do not change it.
        return new LoadData<>(new ObjectKey(model), factory.createFetcher(model));
    }

    @Override
    public boolean handles(Uri model) {
        // Scheme matching is exact and case-sensitive.
        return SCHEMES.contains(model.getScheme());
    }

    /**
     * Factory for producing {@link DataFetcher}s from {@link Uri}s for a specific
     * data type.
     *
     * @param <Data> The data type.
     */
    public interface DataFetcherFactory<Data> {
        /**
         * Called once per load; each call should return a new fetcher for that Uri.
         */
        DataFetcher<Data> createFetcher(Uri uri);
    }

    /**
     * Factory for loading {@link InputStream}s from {@link android.net.Uri}s.
     */
    public static class InputStreamFactory implements ModelLoaderFactory<Uri, InputStream>,
            UriLoader.DataFetcherFactory<InputStream> {
        public final ContentResolver contentResolver;

        public InputStreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<InputStream> createFetcher(Uri uri) {
            return new StreamLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The multi-model factory is not used; the loader wraps this factory directly.
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from
     * {@link android.net.Uri}s.
     */
    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            UriLoader.DataFetcherFactory<ParcelFileDescriptor> {
        public final ContentResolver contentResolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> createFetcher(Uri uri) {
            return new FileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // The multi-model factory is not used; the loader wraps this factory directly.
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor}s from
     * {@link android.net.Uri}s.
     */
    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>, UriLoader.DataFetcherFactory<AssetFileDescriptor> {
        public final ContentResolver contentResolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<AssetFileDescriptor> createFetcher(Uri uri) {
            return new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // The multi-model factory is not used; the loader wraps this factory directly.
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }
}
