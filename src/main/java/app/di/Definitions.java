package app.di;

import com.bumptech.glide.u560_2;

import app.music.query.MusicQueryLambda;

import holder.LazyHolder;

public abstract class Definitions {
    /**
     * The three holders differ only in the id given to MusicQueryLambda.
     */
    public static final LazyHolder factoryA = u560_2.ކ(new MusicQueryLambda(8));
    public static final LazyHolder factoryB = u560_2.ކ(new MusicQueryLambda(9));
    public static final LazyHolder factoryC = u560_2.ކ(new MusicQueryLambda(10));
}
