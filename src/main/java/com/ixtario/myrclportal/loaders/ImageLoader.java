package com.ixtario.myrclportal.loaders;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

/**
 *  Builder-style helper used to load images into image views.
 *
 */
public final class ImageLoader {

    public interface OnImageLoadErrorListener {
        void onError(Exception e);
    }

    public interface OnImageLoadSuccessListener {
        void onSuccess();
    }

    private String url;
    private Bitmap bitmap;
    private Context context;

    private OnImageLoadErrorListener onImageLoadErrorListener;
    private OnImageLoadSuccessListener onImageLoadSuccessListener;

    /**
     * Load an image with specified context.
     *
     * @param context - Context used to image load to.
     *
     * @return {@link com.ixtario.myrclportal.loaders.ImageLoader} object.
     */
    public static ImageLoader with(Context context) {
        // Each call starts a fresh loader, so sources and listeners never carry over between
        // loads.
        ImageLoader loader = new ImageLoader();
        loader.context = context;
        return loader;
    }

    /**
     * Used to set the source as a bitmap object.
     *
     * @param bitmap - Bitmap object to be set as source.
     *
     * @return - {@link com.ixtario.myrclportal.loaders.ImageLoader} object.
     */
    public ImageLoader source(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    /**
     * Used to set the source as a URL object.
     *
     * @param url - A string that contains a URL.
     *
     * @return {@link com.ixtario.myrclportal.loaders.ImageLoader} object.
     */
    public ImageLoader source(String url) {
        this.url = url;
        return this;
    }

    /**
     * ImageLoadErrorListener that will be triggered if an error in loading the image occurs.
     *
     * @param listener - Listener notified when loading the image fails.
     *
     * @return {@link com.ixtario.myrclportal.loaders.ImageLoader} object.
     */
    public ImageLoader onError(OnImageLoadErrorListener listener) {
        // Only URL loads can fail here. Bitmap loads never call this listener.
        this.onImageLoadErrorListener = listener;
        return this;
    }

    public ImageLoader onSuccess(OnImageLoadSuccessListener listener) {
        this.onImageLoadSuccessListener = listener;
        return this;
    }

    /**
     * A bitmap source wins over a URL. Success fires at once for a bitmap and when Glide delivers
     * the image for a URL. It also fires when neither source is set, and then the view is left
     * untouched.
     */
    public void into(ImageView view) {
        if (bitmap != null) {
            // Cancels any Glide request still bound to the view, so it cannot later overwrite this
            // bitmap.
            Glide.clear(view);
            view.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
            if (onImageLoadSuccessListener != null) {
                onImageLoadSuccessListener.onSuccess();
            }
        } else if(url != null) {
            Glide.with(context)
                    .load(url)
                    .into(new GlideDrawableImageViewTarget(view) {
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // The super calls keep Glide's normal handling of the view before the
                            // listeners run.
                            super.onLoadFailed(e, errorDrawable);
                            if (onImageLoadErrorListener != null) {
                                onImageLoadErrorListener.onError(e);
                            }
                        }

                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            // Success is reported only after Glide has set the resource on the
                            // view.
                            super.onResourceReady(resource, animation);
                            if (onImageLoadSuccessListener != null) {
                                onImageLoadSuccessListener.onSuccess();
                            }
                        }
                    });
        } else {
            if (onImageLoadSuccessListener != null) {
                onImageLoadSuccessListener.onSuccess();
            }
        }
    }
}
