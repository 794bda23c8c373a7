// Stand-in for MultiImageSelector's picker screen (me.nereo.multi_image_selector); the real
// library is not served by any registry. It lists the device's images by path; a tap finishes with
// RESULT_OK and that path under MultiImageSelector.EXTRA_RESULT.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class MultiImageSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择图片");

        final ArrayList<String> paths = queryImages();
        ListView listView = new ListView(this);
        // Each row shows an image's file path as plain text, unlike the library's picker, which
        // shows a grid of image thumbnails.
        listView.setAdapter(new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) convertView;
                if (row == null) {
                    row = new TextView(getContext());
                    int padding = (int) (16 * getResources().getDisplayMetrics().density);
                    row.setPadding(padding, padding, padding, padding);
                    row.setTextColor(Color.parseColor("#333333"));
                }
                row.setText(getItem(position));
                return row;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> result = new ArrayList<>();
                result.add(paths.get(position));
                Intent data = new Intent();
                data.putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, result);
                setResult(RESULT_OK, data);
                finish();
            }
        });

        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setGravity(Gravity.CENTER);

        FrameLayout root = new FrameLayout(this);
        root.addView(listView);
        root.addView(empty);
        listView.setEmptyView(empty);
        setContentView(root);
    }

    /**
     * The paths of the device's images, newest first; none when they can't be read.
     */
    private ArrayList<String> queryImages() {
        ArrayList<String> paths = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    paths.add(path);
                }
            }
        } catch (SecurityException e) {
            // No permission to read the images: the list stays empty.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return paths;
    }
}
