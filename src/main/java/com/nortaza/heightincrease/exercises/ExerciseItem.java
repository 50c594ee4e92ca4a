package com.nortaza.heightincrease.exercises;

/**
 * Pairs a title with its image resource id; both fields are package-private and mutable.
 */
public final class ExerciseItem {
    String title;
    int imageId;

    public ExerciseItem(String title,int imageId){
        this.title = title;
        this.imageId = imageId;
    }
}
