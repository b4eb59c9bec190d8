/*
 * Lets Micronaut find the GraphQLFactory bean by name and annotations before its full definition
 * is loaded. The constructor records the bean class name and the definition class name. load
 * creates a new $GraphQLFactoryDefinition on each call. getAnnotationMetadata exposes the same
 * static metadata that the definition returns from resolveAnnotationMetadata.
 */
package example.graphql;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Compile-Time implementation of {@link example.graphql.GraphQLFactory}.
 */
@SuppressWarnings({
    "unchecked"
})
public class $GraphQLFactoryDefinitionClass extends AbstractBeanDefinitionReference {
    
    // Shared with $GraphQLFactoryDefinition.resolveAnnotationMetadata, so an edit here changes the
    // metadata both report. Keep it in step with the hierarchy built in that class's public
    // constructor.
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            (Map)AnnotationUtil.internMapOf(new Object[]{
                    "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP
            }),
            (Map)AnnotationUtil.internMapOf(new Object[]{
                    "javax.inject.Singleton", Collections.EMPTY_MAP,
                    "javax.inject.Scope", Collections.EMPTY_MAP
            }),
            (Map)AnnotationUtil.internMapOf(new Object[]{
                    "javax.inject.Singleton", Collections.EMPTY_MAP,
                    "javax.inject.Scope", Collections.EMPTY_MAP
            }),
            (Map)AnnotationUtil.internMapOf(new Object[]{
                    "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP
            }),
            (Map)AnnotationUtil.internMapOf(new Object[]{
                    "javax.inject.Singleton",
                    AnnotationUtil.internListOf(new Object[]{"io.micronaut.context.annotation.Factory"}),
                    "javax.inject.Scope",
                    AnnotationUtil.internListOf(new Object[]{"javax.inject.Singleton"})
            }));
    
    public $GraphQLFactoryDefinitionClass() {
        // The two names must match getBeanType and getBeanDefinitionType: the first is the factory
        // bean type, and the second is the class that load instantiates.
        super("example.graphql.GraphQLFactory", "example.graphql.$GraphQLFactoryDefinition");
    }
    
    /**
     * @return The bean definition
     */
    public BeanDefinition load() {
        // Each call builds a new definition object; nothing is cached here.
        return new $GraphQLFactoryDefinition();
    }
    
    // Lets the context know the definition class without calling load.
    public Class getBeanDefinitionType() {
        return $GraphQLFactoryDefinition.class;
    }
    
    public Class getBeanType() {
        return GraphQLFactory.class;
    }
    
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
