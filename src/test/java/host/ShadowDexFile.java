package host;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * The host's part of the app's dex: on a device, DexFile lists the classes packed into the APK, and libraries
 * such as ARouter find their generated route classes that way. Here the app's classes lie on the class path,
 * so the entries are the route classes found in the class path's folders and jars.
 */
@Implements(DexFile.class)
public class ShadowDexFile extends org.robolectric.shadows.ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        Set<String> names = new LinkedHashSet<>();
        Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            String path = URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8);
            if (url.getProtocol().equals("jar")) {
                try (JarFile jar = new JarFile(new File(new URL(path.substring(0, path.indexOf("!/"))).getPath()))) {
                    jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(ROUTES) && n.endsWith(".class"))
                            .forEach(n -> names.add(className(n)));
                }
            } else {
                Path root = Paths.get(path.substring(0, path.length() - ROUTES.length()));
                try (Stream<Path> files = Files.walk(Paths.get(path))) {
                    files.filter(p -> p.toString().endsWith(".class"))
                            .forEach(p -> names.add(className(root.relativize(p).toString())));
                }
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }

    private static String className(String file) {
        return file.substring(0, file.length() - ".class".length()).replace('/', '.');
    }
}
