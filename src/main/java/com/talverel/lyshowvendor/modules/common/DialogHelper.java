/*
 * Static helpers that build and show modal dialogs from layouts: a two-button confirm, a
 * one-button message, a text edit box and a three-wheel province, city and area picker. Each
 * helper inflates its layout, turns off cancelling on outside touch, wires its buttons to the
 * caller's listener and then calls show. The picker reads a JSON asset through creatDatas and
 * turns it into a province list plus two lookup maps. It then links three WheelView instances so
 * that each child wheel takes its data from the map entry for the item selected in its parent.
 */
package com.talverel.lyshowvendor.modules.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.SiteEntity;
import com.talverel.lyshowvendor.utils.StringUtil;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DialogHelper {

    public static void showConfirmDialog(Context mContext, String title, String content, final DialogInterface.OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(mContext, R.style.dialog);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_confirm, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);

        Button cancleBtn = (Button) view.findViewById(R.id.btn_cancle);
        Button enterBtn = (Button) view.findViewById(R.id.btn_enter);

        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(false);

        // An empty title or content leaves the text that the layout itself defines.
        if (!StringUtil.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!StringUtil.isEmpty(content)) {
            tvContent.setText(content);
        }

        // Cancel closes the dialog without notifying onClickListener.
        cancleBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        enterBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Enter dismisses first and then calls the listener with which set to 1; the
                // listener must be non-null because it is called without a check.
                dialog.dismiss();

                onClickListener.onClick(dialog, 1);
            }
        });

        dialog.show();
    }

    public static void showMessageDialog(Context mContext, String title, String content, final DialogInterface.OnClickListener listener) {
        final Dialog dialog = new Dialog(mContext, R.style.dialog);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_message, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        Button enterBtn = (Button) view.findViewById(R.id.btn_enter);

        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(false);

        if (!StringUtil.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!StringUtil.isEmpty(content)) {
            tvContent.setText(content);
        }

        enterBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Here the listener runs before dismiss and receives which set to 0, the reverse
                // order from the confirm dialog.
                listener.onClick(dialog, 0);

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public static void showEditDialog(Context mContext, String title, String content, final OnEditDialogListener listener) {
        final Dialog dialog = new Dialog(mContext, R.style.dialog);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_edit, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        final EditText etContent = (EditText) view.findViewById(R.id.et_content);
        // The edit box is prefilled only when the given content is non-empty.
        if (!StringUtil.isEmpty(content)) {
            etContent.setText(content);
        }
        final Button cancleBtn = (Button) view.findViewById(R.id.btn_cancle);
        Button enterBtn = (Button) view.findViewById(R.id.btn_enter);

        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(false);

        // Unlike the other helpers, this one sets the title even when it is empty or null.
        tvTitle.setText(title);

        cancleBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        enterBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The entered text is trimmed before it reaches the listener, so input made only
                // of spaces arrives as an empty string.
                String content = etContent.getText().toString().trim();

                listener.onConfirmClick(content);

                dialog.dismiss();
            }
        });

        dialog.show();
    }


    public static void showWheelDialog(final Context context,String title,final onWheelDialogListener onWheelDialogListener) {

        List<SiteEntity> siteEntities = creatDatas(context);

        List<String> provinces = new ArrayList<>();
        for(int i=0;i<siteEntities.size();i++){
            SiteEntity siteEntity = siteEntities.get(i);
            String provinceName = siteEntity.getName();
            provinces.add(provinceName);
        }

        // cities maps each province name to its city names in file order; if a province name
        // repeats, only the last list is kept.
        HashMap<String,List<String>> cities = new HashMap<>();
        for(int i=0;i<siteEntities.size();i++){
            SiteEntity siteEntity = siteEntities.get(i);
            List<String> cityList = new ArrayList<>();
            for(int j=0;j<siteEntity.getCity().size();j++){
                SiteEntity.CityBean cityBean = siteEntity.getCity().get(j);
                String cityName = cityBean.getName();
                cityList.add(cityName);
            }
            cities.put(siteEntity.getName(),cityList);
        }

        // areas is keyed by city name alone, so if two provinces contain a city with the same
        // name, the area list of the later one replaces the earlier.
        HashMap<String,List<String>> areas = new HashMap<>();
        for(int i=0;i<siteEntities.size();i++){
            SiteEntity siteEntity = siteEntities.get(i);
            for(int j=0;j<siteEntity.getCity().size();j++){
                SiteEntity.CityBean cityBean = siteEntity.getCity().get(j);
                String cityName = cityBean.getName();
                List<String> areaList = cityBean.getArea();
                areas.put(cityName,areaList);
            }
        }




        final Dialog dialog = new Dialog(context, R.style.dialog);

        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_site_wheel_layout, null);
        final WheelView provinceWheelView = (WheelView) rootView.findViewById(R.id.wheel_province);
        final WheelView cityWheelView = (WheelView) rootView.findViewById(R.id.wheel_city);
        final WheelView areaWheelView = (WheelView) rootView.findViewById(R.id.wheel_area);
        provinceWheelView.setWheelAdapter(new ArrayWheelAdapter(context));
        provinceWheelView.setWheelData(provinces);
        // Each wheel gets its own style object, with the selected text at 16 and the other text at
        // 14.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        provinceWheelView.setSkin(WheelView.Skin.Holo);
        style.selectedTextSize = 16;
        style.textSize = 14;
        provinceWheelView.setStyle(style);



        cityWheelView.setWheelAdapter(new ArrayWheelAdapter(context));
        // The city wheel starts with the cities of whatever item the province wheel has selected
        // at this point; join and joinDatas below then tie it to the province wheel through the
        // cities map.
        cityWheelView.setWheelData(cities.get(provinceWheelView.getSelectionItem()));
        WheelView.WheelViewStyle cityViewStyle = new WheelView.WheelViewStyle();
        cityWheelView.setSkin(WheelView.Skin.Holo);
        cityViewStyle.selectedTextSize = 16;
        cityViewStyle.textSize = 14;
        cityWheelView.setStyle(cityViewStyle);

        provinceWheelView.join(cityWheelView);
        provinceWheelView.joinDatas(cities);


        areaWheelView.setWheelAdapter(new ArrayWheelAdapter(context));
        // The area wheel is seeded the same way, from the city wheel's current item, which must be
        // a key in areas.
        areaWheelView.setWheelData(areas.get(cityWheelView.getSelectionItem()));
        WheelView.WheelViewStyle areaViewStyle = new WheelView.WheelViewStyle();
        areaWheelView.setSkin(WheelView.Skin.Holo);
        areaViewStyle.selectedTextSize = 16;
        areaViewStyle.textSize = 14;
        areaWheelView.setStyle(areaViewStyle);

        cityWheelView.join(areaWheelView);
        cityWheelView.joinDatas(areas);


        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);

        if(!StringUtil.isEmpty(title)){
            tvTitle.setText(title);
        }

        Button enterBtn = (Button) rootView.findViewById(R.id.btn_enter);
        Button cancleBtn = (Button) rootView.findViewById(R.id.btn_cancle);

        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        enterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Province names get a suffix: the four names listed get one character and every
                // other name gets another; the city always gets the same suffix as those four, and
                // the area is passed through unchanged.
                String province = (String) provinceWheelView.getSelectionItem();
                if("北京".equals(province) || "上海".equals(province) || "天津".equals(province) || "重庆".equals(province)){
                    province  =  province + "市";
                }else {
                    province  =  province + "省";
                }

                String city =  (String) cityWheelView.getSelectionItem()+ "市";

                String area = (String) areaWheelView.getSelectionItem();

                onWheelDialogListener.onSelected(province,city,area);

                dialog.dismiss();
            }
        });


        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(rootView);

        dialog.show();
    }

    /**
     * Reads the ChineseCities.json asset line by line as UTF-8 into one string and parses it with
     * Gson; on an IOException it prints the stack trace and returns null.
     */
    private static List<SiteEntity> creatDatas(Context context){
        AssetManager assetManager = context.getAssets();

        StringBuilder stb = null;
        try {
            stb = new StringBuilder();
            InputStream btAddress = assetManager.open("ChineseCities.json");
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    btAddress, "UTF-8"));
            String line = "";
            // readLine strips the line terminators, so the JSON is rebuilt as a single line.
            while ((line = bf.readLine()) != null)
                stb.append(line);
            // Closing the reader also closes the asset stream under it.
            bf.close();

            Gson gson = new Gson();

            // The anonymous TypeToken subclass keeps the List<SiteEntity> generic type at runtime,
            // so Gson builds SiteEntity objects rather than generic maps.
            return gson.fromJson(stb.toString(),new TypeToken<List<SiteEntity>>(){}.getType());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Receives the suffixed province, city and area strings when the picker's enter button is
     * pressed.
     */
    public interface onWheelDialogListener{

        void onSelected(String province,String city,String area);
    }

    public interface onConfirmDialogListener{
        void onConfirmClick();
    }

    /**
     * Receives the trimmed text from the edit dialog's enter button.
     */
    public interface OnEditDialogListener {

        void onConfirmClick(String content);

    }
}
