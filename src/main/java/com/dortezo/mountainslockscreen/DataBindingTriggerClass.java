package com.dortezo.mountainslockscreen;

// dummy class
public class DataBindingTriggerClass {
}
