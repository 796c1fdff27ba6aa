package com.renverio.renverio.widget.picker.activity;

import app.common.util.FileUtils2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

/**
 * Crops a picture to the output aspect (outputX:outputY, centred) and writes it, at most
 * outputX x outputY, to the output path; RESULT_OK carries the path as "file_path" (and the
 * picture as "data" when returnData is set). Cancel returns RESULT_CANCELED.
 */
public class CropImageActivity extends BaseActivity implements View.OnClickListener {

    public ImageView mImageView;
    public TextView mTvCancel;
    public TextView mTvConfirm;

    public String srcPath;
    public String outputPath;
    public int outputX;
    public int outputY;
    public boolean returnData;
    public Bitmap source;

    /**
     * fromLocal: the source is a file on this device (the only kind this screen reads).
     */
    public static void start(Activity activity, String srcPath, int outputX, int outputY, String outputPath,
                             int requestCode, boolean returnData, boolean fromLocal) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra("src_path", srcPath);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("file_path", outputPath);
        intent.putExtra("return-data", returnData);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        Intent intent = getIntent();
        srcPath = intent.getStringExtra("src_path");
        outputPath = intent.getStringExtra("file_path");
        outputX = intent.getIntExtra("outputX", 0);
        outputY = intent.getIntExtra("outputY", 0);
        returnData = intent.getBooleanExtra("return-data", false);
        mImageView = findViewById(R.id.iv_crop_image);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        source = decode(srcPath, Math.max(outputX, outputY));
        if (source == null) {
            finish();
            return;
        }
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageView.setImageBitmap(source);
    }

    /**
     * Decodes the file, halving its size while both sides stay at least maxSide.
     */
    public static Bitmap decode(String path, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (maxSide > 0 && options.outWidth / (options.inSampleSize * 2) >= maxSide
                && options.outHeight / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (view.getId() == R.id.tv_confirm) {
            Bitmap cropped = crop(source, outputX, outputY);
            FileUtils2.saveBitmap(cropped, outputPath);
            Intent data = new Intent();
            data.putExtra("file_path", outputPath);
            if (returnData) {
                data.putExtra("data", cropped);
            }
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * The largest centred part of the bitmap with the aspect outX:outY, scaled down to fit
     * outX x outY. A side of 0 keeps the bitmap's aspect.
     */
    public static Bitmap crop(Bitmap bitmap, int outX, int outY) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (outX <= 0 || outY <= 0) {
            outX = width;
            outY = height;
        }
        int cropWidth = width;
        int cropHeight = (int) ((long) width * outY / outX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * outX / outY);
        }
        Bitmap result = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        if (cropWidth > outX) {
            result = Bitmap.createScaledBitmap(result, outX, (int) ((long) cropHeight * outX / cropWidth), true);
        }
        return result;
    }
}
