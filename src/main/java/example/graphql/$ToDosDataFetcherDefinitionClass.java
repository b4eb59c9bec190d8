package example.graphql;

import graphql.PublicSpi;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Compile-Time implementation of {@link example.graphql.ToDosDataFetcher}.
 */
@SuppressWarnings({
    "unchecked"
})
public class $ToDosDataFetcherDefinitionClass extends AbstractBeanDefinitionReference {
    
    // javax.inject.Singleton is the only declared annotation, with javax.inject.Scope as its
    // stereotype. The fourth map, the full annotation set, also includes graphql.PublicSpi. The
    // last map groups Singleton under Scope, so a lookup by stereotype finds the singleton scope.
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            (Map)AnnotationUtil.internMapOf(new Object[]{
                    "javax.inject.Singleton", Collections.EMPTY_MAP
            }),
            (Map)AnnotationUtil.internMapOf(new Object[]{
                    "javax.inject.Scope", Collections.EMPTY_MAP
            }),
            (Map)AnnotationUtil.internMapOf(new Object[]{
                    "javax.inject.Scope", Collections.EMPTY_MAP
            }),
            (Map)AnnotationUtil.internMapOf(new Object[]{
                    "javax.inject.Singleton", Collections.EMPTY_MAP,
                    "graphql.PublicSpi", Collections.EMPTY_MAP
            }),
            (Map)AnnotationUtil.internMapOf(new Object[]{
                    "javax.inject.Scope",
                    AnnotationUtil.internListOf(new Object[]{"javax.inject.Singleton"})
            }));
    
    // Uses the class literal when graphql.PublicSpi can be loaded. If that throws any Throwable,
    // such as a class missing at runtime, it falls back to a value holding only the type name, so
    // static initialization still completes.
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(PublicSpi.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("graphql.PublicSpi");
        }
    }
    
    static {
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_0());
    }
    
    public $ToDosDataFetcherDefinitionClass() {
        // The bean and definition types are passed as strings, so this reference can be inspected
        // without loading either class.
        super("example.graphql.ToDosDataFetcher", "example.graphql.$ToDosDataFetcherDefinition");
    }
    
    /**
     * @return The bean definition
     */
    public BeanDefinition load() {
        return new $ToDosDataFetcherDefinition();
    }
    
    public Class getBeanDefinitionType() {
        return $ToDosDataFetcherDefinition.class;
    }
    
    public Class getBeanType() {
        return ToDosDataFetcher.class;
    }
    
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
