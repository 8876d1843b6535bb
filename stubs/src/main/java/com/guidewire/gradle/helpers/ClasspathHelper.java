// Stand-in for the app Gradle plugin's classpath helper, which cannot be had here.
package com.guidewire.gradle.helpers;

import com.guidewire.gradle.tasks.RunSuiteTask;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.stream.Collectors;

import org.gradle.api.Project;

public class ClasspathHelper {
    /**
     * Writes start.jar, whose manifest Class-Path lists the task's classpath, and classpath.txt beside it
     * (one entry a line) in the project's build folder under the task's name, unless both are there and
     * classpath.txt still matches the classpath. Returns the start jar.
     */
    public static File generateStartJarAndTxtFileIfRequired(Project project, RunSuiteTask task) throws IOException {
        File dir = project.getLayout().getBuildDirectory().dir(task.getName()).get().getAsFile();
        File startJar = new File(dir, "start.jar");
        File txtFile = new File(dir, "classpath.txt");
        List<File> classpath = task.getClasspath();
        String txt = classpath.stream().map(f -> f.getAbsolutePath() + "\n").collect(Collectors.joining());
        if (startJar.isFile() && txtFile.isFile() && Files.readString(txtFile.toPath()).equals(txt)) {
            return startJar;
        }
        Files.createDirectories(dir.toPath());
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().put(Attributes.Name.CLASS_PATH,
                classpath.stream().map(f -> f.toURI().toString()).collect(Collectors.joining(" ")));
        try (OutputStream out = new JarOutputStream(Files.newOutputStream(startJar.toPath()), manifest)) {
            // the manifest is the whole jar
        }
        Files.writeString(txtFile.toPath(), txt);
        return startJar;
    }
}
