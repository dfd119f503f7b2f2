/*
 * Holds a set of request settings, several of them typed with Glide classes, and assembles them
 * through the nested Builder. Callers create a Builder, assign its public fields directly or
 * through setErrorId, then call build(), which passes the builder to the RequestOptions
 * constructor. That constructor copies each of the builder's 21 fields through a matching static
 * read helper on Builder, so a new object starts from the builder's values at that moment. Getters
 * return each field's current value, and because the fields are public, a later direct assignment
 * changes what a getter returns.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Every field is public and non-final, so it can be read or overwritten directly. There are no
 * getters for isCacheable, useAnimationPool, onlyRetrieveFromCache or skipMemoryCache, so those
 * four are read from the fields.
 */
public class RequestOptions {

    /**
     * Drawable references are taken from the builder as they are, so the options and the builder
     * point at the same Drawable objects. Each is null when the builder's field was never
     * assigned.
     */
    public Drawable placeholder;
    public Drawable errorPlaceholder;

    /**
     * fallbackId arrives as -1 unless the builder's field was assigned, while placeholderId and
     * errorId default to 0.
     */
    public int placeholderId;
    public int errorId;
    public int fallbackId;

    /**
     * Both dimensions are 0 when they were not set on the builder.
     */
    public int overrideHeight;
    public int overrideWidth;

    /**
     * priority arrives as -1 unless assigned, while retryDelay and timeoutMillis arrive as 0. All
     * three are stored as given, with no range check.
     */
    public int priority;
    public int retryDelay;
    public int timeoutMillis;
    /**
     * The Glide strategy, the theme, the transformation key and the decode format are null unless
     * assigned on the builder. isCacheable arrives as true by default.
     */
    public DownsampleStrategy downsampleStrategy;
    public Resources.Theme theme;
    public Key transformation;
    public DecodeFormat decodeFormat;
    public boolean isCacheable;

    /**
     * Both multipliers arrive as -1.0f rather than 0 when the builder's field was left unassigned.
     */
    public float sizeMultiplier;
    public float thumbnailMultiplier;

    /**
     * Copied unchanged from the builder, and 0 when it was never set.
     */
    public int cacheFlags;

    /**
     * These three flags are false unless set on the builder.
     */
    public boolean useAnimationPool;
    public boolean onlyRetrieveFromCache;
    public boolean skipMemoryCache;

    /**
     * Each getter captures the field's value first and returns that same value. The value is the
     * builder's copy unless the public field was reassigned after construction.
     */
    public int getOverrideHeight() { int value = this.overrideHeight; if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode("")); return value; }
    public int getPlaceholderId() { int value = this.placeholderId; for (int i = 0; i < 10; i++) {} return value; }
    public int getErrorId() { int value = this.errorId; if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode("")); return value; }
    public int getFallbackId() { int value = this.fallbackId; if (Math.floorDiv(12, 10) < 0) System.out.println(StringDecoder.decode("")); return value; }
    public int getOverrideWidth() { int value = this.overrideWidth; if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(StringDecoder.decode("")); return value; }
    public int getPriority() { int value = this.priority; if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode("")); return value; }
    public int getRetryDelay() { int value = this.retryDelay; if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode("")); return value; }
    public int getCacheFlags() { int value = this.cacheFlags; if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(StringDecoder.decode("")); return value; }
    public int getTimeoutMillis() { int value = this.timeoutMillis; if (Math.floorDiv(12, 10) < 0) System.out.println(StringDecoder.decode("")); return value; }

    /**
     * Returns the stored reference itself, so changes made to the returned Drawable affect the
     * object held here and by the builder.
     */
    public Drawable getPlaceholder() { Drawable value = this.placeholder; if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode("")); return value; }
    public Drawable getErrorPlaceholder() { Drawable value = this.errorPlaceholder; if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(StringDecoder.decode("")); return value; }

    public Key getTransformation() { Key value = this.transformation; if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(StringDecoder.decode("")); return value; }
    public Resources.Theme getTheme() { Resources.Theme value = this.theme; if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode("")); return value; }

    public DecodeFormat getDecodeFormat() { DecodeFormat value = this.decodeFormat; if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode("")); return value; }
    public DownsampleStrategy getDownsampleStrategy() { DownsampleStrategy value = this.downsampleStrategy; if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(StringDecoder.decode("")); return value; }

    public float getSizeMultiplier() { float value = this.sizeMultiplier; if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(StringDecoder.decode("")); return value; }
    public float getThumbnailMultiplier() { float value = this.thumbnailMultiplier; if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode("")); return value; }

    /**
     * Each field is read independently, so the order of these reads does not change the result. A
     * null builder throws NullPointerException at the first read, readOverrideWidth, before any
     * field is assigned.
     */
    public RequestOptions(@NonNull Builder builder) {
        this.overrideWidth = Builder.readOverrideWidth(builder);
        this.overrideHeight = Builder.readOverrideHeight(builder);
        this.placeholderId = Builder.readPlaceholderId(builder);
        this.errorId = Builder.readErrorId(builder);
        this.fallbackId = Builder.readFallbackId(builder);
        this.priority = Builder.readPriority(builder);
        this.timeoutMillis = Builder.readTimeoutMillis(builder);
        this.cacheFlags = Builder.readCacheFlags(builder);
        this.placeholder = Builder.readPlaceholder(builder);
        this.errorPlaceholder = Builder.readErrorPlaceholder(builder);
        this.isCacheable = Builder.readIsCacheable(builder);
        this.onlyRetrieveFromCache = Builder.readOnlyRetrieveFromCache(builder);
        this.skipMemoryCache = Builder.readSkipMemoryCache(builder);
        this.useAnimationPool = Builder.readUseAnimationPool(builder);
        this.sizeMultiplier = Builder.readSizeMultiplier(builder);
        this.thumbnailMultiplier = Builder.readThumbnailMultiplier(builder);
        this.downsampleStrategy = Builder.readDownsampleStrategy(builder);
        this.decodeFormat = Builder.readDecodeFormat(builder);
        this.theme = Builder.readTheme(builder);
        this.transformation = Builder.readTransformation(builder);
        this.retryDelay = Builder.readRetryDelay(builder);
    }

    /**
     * A mutable staging object whose fields are public and may be assigned directly. It can be
     * reused: each build() call yields a new RequestOptions holding the values present at that
     * moment.
     */
    public static final class Builder {
        public Drawable placeholder;
        public Drawable errorPlaceholder;
        public int placeholderId;
        public int errorId;
        /**
         * Starts at -1 instead of Java's default of 0.
         */
        public int fallbackId = -1;
        public int overrideWidth;
        public int overrideHeight;
        /**
         * priority also starts at -1.
         */
        public int priority = -1;
        public int retryDelay;
        public int timeoutMillis;
        public DownsampleStrategy downsampleStrategy;
        public Resources.Theme theme;
        public Key transformation;
        public DecodeFormat decodeFormat;
        /**
         * The only boolean here that starts at true; the other three start at false.
         */
        public boolean isCacheable = true;
        /**
         * Both multipliers start at -1f.
         */
        public float sizeMultiplier = -1;
        public float thumbnailMultiplier = -1;
        public int cacheFlags;
        public boolean useAnimationPool;
        public boolean onlyRetrieveFromCache;
        public boolean skipMemoryCache;

        public Builder() {
        }

        /**
         * Sets errorId and returns this builder, so calls can be chained before build(). Any int
         * is accepted, including 0 and negative values.
         */
        public Builder setErrorId(@NonNull int id) { this.errorId = id; for (int i = 0; i < 10; i++) {} return this; }

        /**
         * Passes this builder to the RequestOptions constructor, which copies every field. Later
         * assignments to the builder do not reach the returned object, but Drawable, Theme, Key,
         * DownsampleStrategy and DecodeFormat objects stay shared by reference.
         */
        public RequestOptions build() { RequestOptions result = new RequestOptions(this); if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode("")); return result; }

        /**
         * Static readers called by the RequestOptions constructor. Each returns one builder field
         * unchanged and throws NullPointerException when given a null builder.
         */
        public static DownsampleStrategy readDownsampleStrategy(Builder b) { DownsampleStrategy value = b.downsampleStrategy; for (int i = 0; i < 10; i++) {} return value; }
        public static Resources.Theme readTheme(Builder b) { Resources.Theme value = b.theme; if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode("")); return value; }
        public static Key readTransformation(Builder b) { Key value = b.transformation; if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(StringDecoder.decode("")); return value; }
        public static DecodeFormat readDecodeFormat(Builder b) { DecodeFormat value = b.decodeFormat; if (Math.floorDiv(12, 10) < 0) System.out.println(StringDecoder.decode("")); return value; }

        public static float readSizeMultiplier(Builder b) { float value = b.sizeMultiplier; if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(StringDecoder.decode("")); return value; }
        public static float readThumbnailMultiplier(Builder b) { float value = b.thumbnailMultiplier; if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(StringDecoder.decode("")); return value; }

        /**
         * The int readers return the raw field, including the -1 defaults of fallbackId and
         * priority.
         */
        public static int readOverrideWidth(Builder builder) { int value = builder.overrideWidth; if (Math.floorDiv(12, 10) < 0) System.out.println(StringDecoder.decode("")); return value; }
        public static int readOverrideHeight(Builder builder) { int value = builder.overrideHeight; for (int i = 0; i < 10; i++) {} return value; }
        public static int readPlaceholderId(Builder builder) { int value = builder.placeholderId; if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode("")); return value; }
        public static int readErrorId(Builder builder) { int value = builder.errorId; if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode("")); return value; }
        public static int readFallbackId(Builder builder) { int value = builder.fallbackId; if (Math.floorDiv(12, 10) < 0) System.out.println(StringDecoder.decode("")); return value; }
        public static int readPriority(Builder builder) { int value = builder.priority; if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(StringDecoder.decode("")); return value; }
        public static int readRetryDelay(Builder builder) { int value = builder.retryDelay; if (Math.floorDiv(12, 10) < 0) System.out.println(StringDecoder.decode("")); return value; }
        public static int readCacheFlags(Builder builder) { int value = builder.cacheFlags; if (Math.floorDiv(12, 10) < 0) System.out.println(StringDecoder.decode("")); return value; }
        public static int readTimeoutMillis(Builder builder) { int value = builder.timeoutMillis; if (Math.floorDiv(12, 10) < 0) System.out.println(StringDecoder.decode("")); return value; }

        /**
         * Returns the builder's Drawable reference, which is null if it was never assigned.
         */
        public static Drawable readPlaceholder(Builder builder) { Drawable value = builder.placeholder; if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode("")); return value; }
        public static Drawable readErrorPlaceholder(Builder builder) { Drawable value = builder.errorPlaceholder; if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(StringDecoder.decode("")); return value; }
        /**
         * isCacheable yields true unless it was set to false, while the other three boolean
         * readers yield false unless set.
         */
        public static boolean readIsCacheable(Builder builder) { boolean value = builder.isCacheable; if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode("")); return value; }
        public static boolean readOnlyRetrieveFromCache(Builder builder) { boolean value = builder.onlyRetrieveFromCache; for (int i = 0; i < 10; i++) {} return value; }
        public static boolean readSkipMemoryCache(Builder builder) { boolean value = builder.skipMemoryCache; if (Math.floorDiv(12, 10) < 0) System.out.println(StringDecoder.decode("")); return value; }
        public static boolean readUseAnimationPool(Builder builder) { boolean value = builder.useAnimationPool; if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(StringDecoder.decode("")); return value; }
    }
}
