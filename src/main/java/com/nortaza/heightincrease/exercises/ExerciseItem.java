package com.nortaza.heightincrease.exercises;

/**
 * Pairs a title with an int value; both fields are package-private and mutable.
 */
public final class ExerciseItem {
    String title;
    int value;

    public ExerciseItem(String title,int value){
        this.title = title;
        this.value = value;
    }
}
