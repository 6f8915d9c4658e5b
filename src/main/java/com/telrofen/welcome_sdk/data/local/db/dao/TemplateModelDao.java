/*
 * Data access for TemplateModel records: read one or all of them, insert one, or delete all of
 * them.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.TemplateModel;

import en.b_2;

import java.util.List;

public interface TemplateModelDao {
    TemplateModel getTemplate();

    List<TemplateModel> getAll();

    b_2 insert(TemplateModel templateModel);

    b_2 deleteAll();
}
