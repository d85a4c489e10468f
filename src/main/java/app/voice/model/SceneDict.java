package app.voice.model;

import app.mvp.BaseBean2;

import java.util.List;

/**
 * Reply of the dictionary query (getScene): the entries of one dictionary type.
 */
public class SceneDict extends BaseBean2 {
    public int code;
    public String msg;
    public List<DictData> data;

    public List<DictData> getData() {
        return data;
    }
}
