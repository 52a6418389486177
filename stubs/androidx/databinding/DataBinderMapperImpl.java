/*
 * Stand-in for androidx.databinding.DataBinderMapperImpl, the class that the data-binding compiler
 * generates for the app (this build has no such compiler). It merges the app's mapper
 * (com.github.selbetor.zero.music.DataBinderMapperImpl, named by class so that it joins as soon as
 * it is in the build) with the mappers of the modules that the app's mapper lists as dependencies.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("com.github.selbetor.zero.music");
        addMapper(new com.github.valbevel.DataBinderMapperImpl());
        addMapper(new com.github.selbetor.zero.common.DataBinderMapperImpl());
        addMapper(new com.github.selbetor.zero.widget.DataBinderMapperImpl());
        addMapper(new valbevel.databinding.recycler.DataBinderMapperImpl());
    }
}
