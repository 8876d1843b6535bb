// Stand-in for the app Gradle plugin's runSuite task type, which cannot be had here.
// The suite runner belongs to the app server and is not rebuilt: the action writes the classpath files
// through generateClasspathFiles and says which app's suite it runs with which start jar.
package com.guidewire.gradle.tasks;

import groovy.lang.Closure;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.gradle.api.DefaultTask;
import org.gradle.api.tasks.Internal;
import org.gradle.api.tasks.TaskAction;

public class RunSuiteTask extends DefaultTask {
    private String appCode;
    private Closure<?> generateClasspathFiles;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setGenerateClasspathFiles(Closure<?> generateClasspathFiles) {
        this.generateClasspathFiles = generateClasspathFiles;
    }

    /** The jars in the module's lib folder, by name. */
    @Internal
    public List<File> getClasspath() {
        File[] jars = getProject().file("lib").listFiles((dir, name) -> name.endsWith(".jar"));
        if (jars == null) {
            return List.of();
        }
        Arrays.sort(jars);
        return Arrays.asList(jars);
    }

    @TaskAction
    public void runSuite() {
        Object startJar = generateClasspathFiles.call(this);
        System.out.println("Running the suite of app " + appCode + " with " + startJar);
    }
}
