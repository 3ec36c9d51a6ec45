/*
 * Supplies images to Html's image loading. getDrawable returns an empty placeholder at once, then
 * loads the bitmap through Picasso in a background AsyncTask. When the load finishes, the bitmap
 * is sized against the TextView's width and handed to the placeholder. The TextView's text is then
 * reset so the view redraws with the image. The same TextView, Resources and Picasso instance
 * serve every image requested.
 */
package com.belvetec.sofra.utilities;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class PicassoImageGetter implements Html.ImageGetter {

    final TextView textView;
    final Resources resources;
    final Picasso picasso;


    public PicassoImageGetter(final TextView textView, final Resources resources, final Picasso picasso) {

        this.textView = textView;
        this.resources = resources;
        this.picasso = picasso;
    }

    @Override
    public Drawable getDrawable(final String source) {

        // Returned to Html before the image exists; it draws nothing until setDrawable is called
        // in onPostExecute.
        final BitmapDrawablePlaceHolder result = new BitmapDrawablePlaceHolder();

        (new AsyncTask<Void, Void, Bitmap>() {

            @Override
             protected Bitmap doInBackground(Void... meh) {

                String sourceString = "";
                try {
                    if(source.startsWith("/"))
                    {
                        sourceString = source;
                    }
                    else if(source.startsWith("http"))
                    {
                        sourceString = source;
                    }
                   // Picasso's get() loads synchronously, which is why it runs in doInBackground;
                   // any exception yields a null bitmap.
                   return picasso.load(sourceString).get();

                } catch (Exception e) {
                    Log.d("HtmlImage", e.getMessage());
                    return null;
                }

            }

             @Override
             protected void onPostExecute(Bitmap bitmap) {

                try{
                    BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);


                    int iw = drawable.getIntrinsicWidth();
                    int ih = drawable.getIntrinsicHeight();
                    // Height over width; for example, a 400x200 image gives 0.5.
                    double oran = (double)ih / iw;
                    int G = textView.getWidth();
                    int K = textView.getTotalPaddingLeft();
                    // Landscape images are scaled to the view width minus twice the left padding,
                    // keeping their aspect ratio. With view width 1000 and padding 20, the width
                    // becomes 960 and the height 0.5 × 960 = 480.
                    if (iw > ih) {
                        G = (G - (K * 2));
                        int yeniG = (int)(oran * G);
                        drawable.setBounds(0, 0, G, yeniG);
                        result.setDrawable(drawable);
                        // The placeholder's bounds are what the text layout measures, so they are
                        // set to match the real drawable.
                        result.setBounds(0, 0, G, yeniG);
                    }else{
                        // Portrait and square images keep their own size and are shifted right to
                        // centre them: view width 1000, padding 20 and image width 300 give (1000
                        // − 340) / 2 = 330.
                        int FARK = (G - ((K*2) + iw))/2;


                         drawable.setBounds(FARK, 0, iw + FARK, drawable.getIntrinsicHeight());

                    result.setDrawable(drawable);
                    result.setBounds(FARK, 0, iw + FARK, drawable.getIntrinsicHeight());

                    }


                    // Setting the same text makes the TextView lay out again, which picks up the
                    // placeholder's new bounds and drawable.
                    textView.setText(textView.getText());  // hack to force redraw
                }catch ( Exception e){

                }

            }

        }).execute((Void) null);

        return result;

    }

    /**
     * Stands in for the image inside the styled text and draws the wrapped drawable only once one
     * has been set.
     */
    static class BitmapDrawablePlaceHolder extends BitmapDrawable {

        protected Drawable drawable;

        @Override
        public void draw(final Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

    }
}
