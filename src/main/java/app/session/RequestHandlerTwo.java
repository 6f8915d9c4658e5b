package app.session;

import android.app.Activity;

import androidx.appcompat.widget.o_2;
import androidx.compose.ui.platform.b1_2;

import app.config.ui.SettingsBridge;
import app.template.StringTable;

import butterknife.ButterKnife$1;

import contactrequest.ContactRequest;

import contacts.ContactHelper;
import contacts.ContactLoader;

import fetch.Constants;
import requests.FetchRequest;

import actions.ContentSink;
import actions.RequestHandler;

import java.util.ArrayList;
import java.util.List;

public final class RequestHandlerTwo implements RequestHandler {
    public final Activity activity;
    public ContentSink listener;
    public ContactHelper helper;

    public RequestHandlerTwo(Activity activity) {
        this.activity = activity;
    }

    @Override
    public List<Integer> getRequiredIds() {
        return null;
    }

    @Override
    public List<Integer> getOptionalIds() {
        return null;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public int getRequestCode() {
        return 138;
    }

    @Override
    public void handle(FetchRequest request, ArrayList modeling_ids, ArrayList private_ids) {
        try {
            int start;
            try {
                String t = ((SettingsBridge) Constants.holder.bridge).getStringById(request, 390);
                String vt = StringTable.lookup(b1_2.D(request), t, null);
                start = Integer.parseInt(vt);
            } catch (NumberFormatException ex) {
                listener.fail(2);
                return;
            }

            int end;
            try {
                String t = ((SettingsBridge) Constants.holder.bridge).getStringById(request, 393);
                String vt = StringTable.lookup(b1_2.D(request), t, null);
                end = Integer.parseInt(vt);
            } catch (NumberFormatException ex) {
                listener.fail(3);
                return;
            }

            String q = ((SettingsBridge) Constants.holder.bridge).getStringById(request, 394);
            String query = StringTable.lookup(b1_2.D(request), q, null);
            if (query == null || query.isEmpty()) {
                listener.fail(4);
                return;
            }

            boolean primaryFileds = false;
            String t = ((SettingsBridge) Constants.holder.bridge).getStringById(request, 395);
            String vt = StringTable.lookup(b1_2.D(request), t, null);
            if (vt != null && !vt.isEmpty()) {
                if (vt.toUpperCase().equals("")) {
                    primaryFileds = true;
                } else {
                    int seed = o_2.A();
                    if (vt.toUpperCase().equals(o_2.B(1, 115, seed * 2 % seed != 0 ? StringTable.decode(4, "") : ""))
                            || vt.toUpperCase().equals("")) {
                        primaryFileds = true;
                    }
                }
            }

            boolean secondaryFields = false;
            t = ((SettingsBridge) Constants.holder.bridge).getStringById(request, 396);
            vt = StringTable.lookup(b1_2.D(request), t, null);
            if (vt != null && !vt.isEmpty()) {
                if (vt.toUpperCase().equals("")) {
                    secondaryFields = true;
                } else {
                    int seed = o_2.A();
                    if (vt.toUpperCase().equals(o_2.B(4, 72, seed * 3 % seed != 0 ? ButterKnife$1.b(31, "") : ""))
                            || vt.toUpperCase().equals("")) {
                        secondaryFields = true;
                    }
                }
            }

            t = ((SettingsBridge) Constants.holder.bridge).getStringById(request, 392);
            String title = StringTable.lookup(b1_2.D(request), t, null);

            helper.title = title == null ? "" : title;
            helper.request = request;
            ContactRequest cr = new ContactRequest();
            cr.activity = activity;
            cr.helper = helper;
            cr.endId = end;
            cr.startId = start;
            cr.query = query;
            cr.type = 2;
            cr.primaryFileds = primaryFileds;
            cr.secondaryFields = secondaryFields;
            cr.extras = private_ids;
            cr.request = request;
            ContactLoader.requestContactPermission(cr);
        } catch (Exception ex) {
            listener.fail(1);
        }
    }

    @Override
    public void setSink(ContentSink callback) {
        listener = callback;
        helper = new ContactHelper(activity, callback);
    }
}
